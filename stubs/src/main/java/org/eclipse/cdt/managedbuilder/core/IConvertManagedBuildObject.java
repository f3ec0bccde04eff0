// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface IConvertManagedBuildObject {
	IBuildObject convert(IBuildObject buildObj, String fromId, String toId, boolean isConfirmed);
}
