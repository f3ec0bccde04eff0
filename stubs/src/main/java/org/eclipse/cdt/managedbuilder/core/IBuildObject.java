// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface IBuildObject {
	String getId();
}
