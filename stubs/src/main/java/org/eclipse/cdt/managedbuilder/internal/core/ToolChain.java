// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IResourceInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;

public class ToolChain implements IToolChain {
	private final IResourceInfo parentFolderInfo;
	private final String id;
	private final String name;
	final List<ITool> tools = new ArrayList<>();

	public ToolChain(IResourceInfo parentFolderInfo, IToolChain superClass, String id, String name,
			boolean isExtensionElement) {
		this.parentFolderInfo = parentFolderInfo;
		this.id = id;
		this.name = name;
		if (superClass != null)
			for (ITool tool : superClass.getTools())
				new Tool(this, tool, ManagedBuildManager.calculateChildId(tool.getId(), null));
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public IResourceInfo getParentFolderInfo() {
		return parentFolderInfo;
	}

	public ITool[] getTools() {
		return tools.toArray(new ITool[0]);
	}

	public ITool[] getToolsBySuperClassId(String id) {
		List<ITool> found = new ArrayList<>();
		for (ITool tool : tools)
			for (ITool superClass = tool.getSuperClass(); superClass != null; superClass = superClass.getSuperClass())
				if (superClass.getId().equals(id))
					found.add(tool);
		return found.toArray(new ITool[0]);
	}
}
