// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface IHoldsOptions extends IBuildObject {
	IOption[] getOptions();

	IOption getOptionBySuperClassId(String id);

	IOption createOption(IOption superClass, String id, String name, boolean isExtensionElement);
}
