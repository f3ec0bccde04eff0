// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

public interface IOption extends IBuildObject {
	int BOOLEAN = 0, ENUMERATED = 1, STRING = 2, STRING_LIST = 3, INCLUDE_PATH = 4,
			PREPROCESSOR_SYMBOLS = 5, LIBRARIES = 6, OBJECTS = 7, INCLUDE_FILES = 8,
			LIBRARY_PATHS = 9, LIBRARY_FILES = 10, UNDEF_PREPROCESSOR_SYMBOLS = 13, TREE = 19;

	IOption getSuperClass();

	IBuildObject getParent();

	int getValueType() throws BuildException;

	Object getValue();

	boolean getBooleanValue() throws BuildException;

	String getStringValue() throws BuildException;

	String[] getStringListValue() throws BuildException;

	String[] getIncludePaths() throws BuildException;

	String[] getDefinedSymbols() throws BuildException;

	String[] getLibraries() throws BuildException;

	String[] getUserObjects() throws BuildException;

	String[] getLibraryPaths() throws BuildException;

	String[] getLibraryFiles() throws BuildException;
}
