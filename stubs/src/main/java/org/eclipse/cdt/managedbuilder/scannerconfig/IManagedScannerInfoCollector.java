// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.scannerconfig;

import java.util.List;
import java.util.Map;

public interface IManagedScannerInfoCollector {
	List<String> getIncludePaths();

	Map<String, String> getDefinedSymbols();
}
