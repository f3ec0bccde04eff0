// Stand-in for Eclipse CDT.
package org.eclipse.cdt.make.core.scannerconfig;

import java.util.List;
import java.util.Map;

public interface IScannerInfoCollector3 {
	void contributeToScannerConfig(List<String> includePaths, Map<String, String> definedSymbols);
}
