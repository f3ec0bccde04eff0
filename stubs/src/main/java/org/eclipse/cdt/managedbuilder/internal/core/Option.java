// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IOption;

public class Option implements IOption {
	private final Tool parent;
	private final IOption superClass;
	private final String id;
	private final int valueType;
	private Object value;

	public Option(Tool parent, IOption superClass, String id, int valueType) {
		this.parent = parent;
		this.superClass = superClass;
		this.id = id;
		this.valueType = valueType;
		parent.options.add(this);
	}

	public String getId() {
		return id;
	}

	public IOption getSuperClass() {
		return superClass;
	}

	public IBuildObject getParent() {
		return parent;
	}

	public int getValueType() {
		return superClass != null ? ((Option) superClass).getValueType() : valueType;
	}

	public Object getValue() {
		return value != null || superClass == null ? value : superClass.getValue();
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean getBooleanValue() {
		return Boolean.TRUE.equals(getValue());
	}

	public String getStringValue() {
		return (String) getValue();
	}

	/**
	 * Every list getter here returns the value whatever the option's type, unlike CDT, whose
	 * getters throw BuildException when the type does not match.
	 */
	private String[] list() {
		Object list = getValue();
		return list == null ? new String[0] : ((List<?>) list).toArray(new String[0]);
	}

	public String[] getStringListValue() {
		return list();
	}

	public String[] getIncludePaths() {
		return list();
	}

	public String[] getDefinedSymbols() {
		return list();
	}

	public String[] getLibraries() {
		return list();
	}

	public String[] getUserObjects() {
		return list();
	}

	public String[] getLibraryPaths() {
		return list();
	}

	public String[] getLibraryFiles() {
		return list();
	}
}
