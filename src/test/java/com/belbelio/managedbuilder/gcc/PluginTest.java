/*
 * Tests ToolchainOptionsConverter and GCC discovery against Example's in-memory tool-chains and
 * proxy projects.
 */
package com.belbelio.managedbuilder.gcc;

import static org.junit.Assert.*;

import java.io.IOException;

import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.junit.Test;

import com.belbelio.managedbuilder.gcc.discovery.ArmGCCScannerInfoCollector;

/** Discovery runs cc and c++; the tool "none" fails if it is run. */
public class PluginTest {
	private static final String C = "org.eclipse.cdt.core.cnature";
	private final ToolchainOptionsConverter converter = new ToolchainOptionsConverter();

	@Test
	public void convertCopiesCommonOptionValues() throws Exception {
		// Converting the debug tool-chain to arm.b must rebase its compiler on arm.b's compiler
		// and keep the "/inc" include path.
		ITool tool = ((IToolChain) converter.convert(Example.configuration("/inc"), "", "arm.b", true)).getTools()[0];
		assertEquals("arm.b.c.compiler", tool.getSuperClass().getId());
		assertArrayEquals(new String[] { "/inc" }, tool.getOptions()[0].getIncludePaths());
	}

	@Test
	public void convertGivesNullForNoToolChainOrUnknownTarget() {
		IToolChain configuration = Example.configuration();
		// A tool is not a tool-chain and arm.c was never registered, so both calls must give null.
		assertNull(converter.convert(configuration.getTools()[0], "", "arm.b", true));
		assertNull(converter.convert(configuration, "", "arm.c", true));
	}

	@Test
	public void discoveryRunsManagedCTool() throws Exception {
		// This succeeds only if the C tool runs, since running the C++ tool "none" would fail.
		ArmGCCScannerInfoCollector collector = Example.discover(C, "cc", "none");
		assertFalse(collector.getIncludePaths().isEmpty());
		assertTrue(collector.getDefinedSymbols().containsKey("__GNUC__"));
		assertThrows(IOException.class, () -> Example.discover(C, "none", "c++"));
	}

	@Test
	public void discoveryRunsCppToolForCppProjectAndGccForNeither() throws Exception {
		assertTrue(Example.discover("org.eclipse.cdt.core.ccnature", "none", "c++").getDefinedSymbols()
				.containsKey("__cplusplus"));
		// With neither nature and both tools set to "none", discovery must still find include
		// paths, so neither managed tool is run.
		assertFalse(Example.discover("", "none", "none").getIncludePaths().isEmpty());
	}
}
