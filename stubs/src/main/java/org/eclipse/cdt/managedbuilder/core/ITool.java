// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface ITool extends IHoldsOptions {
	ITool getSuperClass();

	IResourceInfo getParentResourceInfo();
}
