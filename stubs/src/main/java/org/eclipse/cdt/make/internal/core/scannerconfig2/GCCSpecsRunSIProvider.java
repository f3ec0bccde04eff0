// Stand-in for Eclipse CDT.
package org.eclipse.cdt.make.internal.core.scannerconfig2;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.make.core.scannerconfig.IScannerInfoCollector3;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class GCCSpecsRunSIProvider {
	protected IResource resource;
	protected IPath fCompileCommand;

	/**
	 * Here the command is always gcc and this always succeeds, unlike CDT, whose initialize takes
	 * the command from the project's discovery settings.
	 */
	protected boolean initialize() {
		fCompileCommand = new Path("gcc");
		return true;
	}

	public boolean invokeProvider(IResource resource, IScannerInfoCollector3 collector) throws Exception {
		this.resource = resource;
		if (!initialize())
			return false;
		String language = resource.getProject().hasNature("org.eclipse.cdt.core.ccnature") ? "c++" : "c";
		Process process = new ProcessBuilder(fCompileCommand.toOSString(), "-E", "-P", "-v", "-dD", "-x", language, "-")
				.redirectErrorStream(true).start();
		process.getOutputStream().close();
		List<String> includePaths = new ArrayList<>();
		Map<String, String> definedSymbols = new LinkedHashMap<>();
		boolean inSearchList = false;
		try (BufferedReader reader = process.inputReader()) {
			for (String line; (line = reader.readLine()) != null;) {
				if (line.startsWith("#include ") && line.endsWith("search starts here:"))
					inSearchList = true;
				else if (line.startsWith("End of search list."))
					inSearchList = false;
				else if (inSearchList)
					includePaths.add(line.trim());
				else if (line.startsWith("#define ")) {
					String[] symbol = line.split(" ", 3);
					definedSymbols.put(symbol[1], symbol.length > 2 ? symbol[2] : "");
				}
			}
		}
		collector.contributeToScannerConfig(includePaths, definedSymbols);
		return true;
	}
}
