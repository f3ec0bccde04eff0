// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IResourceInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;

public class Tool implements ITool {
	private final ToolChain parent;
	private final ITool superClass;
	private final String id;
	final List<IOption> options = new ArrayList<>();

	public Tool(ToolChain parent, ITool superClass, String id) {
		this.parent = parent;
		this.superClass = superClass;
		this.id = id;
		if (parent != null)
			parent.tools.add(this);
	}

	public String getId() {
		return id;
	}

	public ITool getSuperClass() {
		return superClass;
	}

	public IResourceInfo getParentResourceInfo() {
		return parent.getParentFolderInfo();
	}

	/**
	 * Own options come first, then all super-class options, overridden ones included, unlike CDT,
	 * whose getOptions leaves out the options this tool overrides.
	 */
	public IOption[] getOptions() {
		List<IOption> all = new ArrayList<>(options);
		if (superClass != null)
			all.addAll(Arrays.asList(superClass.getOptions()));
		return all.toArray(new IOption[0]);
	}

	public IOption getOptionBySuperClassId(String id) {
		for (IOption option : getOptions())
			for (IOption superClass = option; superClass != null; superClass = superClass.getSuperClass())
				if (superClass.getId().equals(id))
					return option;
		return null;
	}

	public IOption createOption(IOption superClass, String id, String name, boolean isExtensionElement) {
		return new Option(this, superClass, id, -1);
	}
}
