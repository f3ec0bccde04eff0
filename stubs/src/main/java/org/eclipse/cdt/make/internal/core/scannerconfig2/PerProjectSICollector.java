// Stand-in for Eclipse CDT.
package org.eclipse.cdt.make.internal.core.scannerconfig2;

import java.util.List;
import java.util.Map;

import org.eclipse.cdt.make.core.scannerconfig.IScannerInfoCollector3;

public class PerProjectSICollector implements IScannerInfoCollector3 {
	private List<String> includePaths;
	private Map<String, String> definedSymbols;

	public void contributeToScannerConfig(List<String> includePaths, Map<String, String> definedSymbols) {
		this.includePaths = includePaths;
		this.definedSymbols = definedSymbols;
	}

	public List<String> getIncludePaths() {
		return includePaths;
	}

	public Map<String, String> getDefinedSymbols() {
		return definedSymbols;
	}
}
