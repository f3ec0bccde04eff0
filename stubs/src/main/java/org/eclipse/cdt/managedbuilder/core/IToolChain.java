// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface IToolChain extends IBuildObject {
	String getName();

	IResourceInfo getParentFolderInfo();

	ITool[] getTools();

	ITool[] getToolsBySuperClassId(String id);
}
