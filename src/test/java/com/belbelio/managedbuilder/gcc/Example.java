/*
 * Builds a small CDT tool-chain model in memory, runs the options converter on it, runs GCC
 * discovery for a fake project, and prints both results. configuration registers arm.a and arm.b,
 * each with a compiler deriving from one base compiler that owns the include-path option, then
 * derives a debug tool-chain from arm.a and sets its include paths. discover registers build info
 * for a proxy project and passes ArmGCCRunSIProvider's results into a new collector.
 * ManagedBuildManager's static maps are shared: every configuration call registers arm.a and arm.b
 * again under the same ids, replacing the earlier ones.
 */
package com.belbelio.managedbuilder.gcc;

import java.lang.reflect.Proxy;

import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.cdt.managedbuilder.internal.core.Tool;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;
import org.eclipse.core.resources.IProject;

import com.belbelio.managedbuilder.gcc.discovery.ArmGCCRunSIProvider;
import com.belbelio.managedbuilder.gcc.discovery.ArmGCCScannerInfoCollector;

/** Does CDT's part in both jobs; args[0] names the C compiler. */
public class Example {
	/** A configuration of arm.a, whose C compiler shares a super-class with arm.b's. */
	static IToolChain configuration(String... includePaths) {
		Tool compiler = new Tool(null, null, "gnu.c.compiler");
		new Option(compiler, null, "gnu.c.include.paths", IOption.INCLUDE_PATH);
		for (String id : new String[] { "arm.a", "arm.b" }) {
			ToolChain toolChain = new ToolChain(null, null, id, id, true);
			new Tool(toolChain, compiler, id + ".c.compiler");
			ManagedBuildManager.addExtensionToolChain(toolChain);
		}
		// Deriving from arm.a copies its one tool as a child with a random id suffix, so the debug
		// tool at index 0 inherits the base include-path option.
		IToolChain configuration = new ToolChain(null, ManagedBuildManager.getExtensionToolChain("arm.a"), "debug",
				"Debug", false);
		ITool tool = configuration.getTools()[0];
		ManagedBuildManager.setOption(null, tool, tool.createOption(compiler.getOptions()[0], "debug.inc", null, false),
				includePaths);
		return configuration;
	}

	static ArmGCCScannerInfoCollector discover(String nature, String cTool, String cppTool) throws Exception {
		// Every method except hasNature returns the proxy itself, so getProject() gives back the
		// same object that keys the build info.
		IProject project = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(),
				new Class<?>[] { IProject.class },
				(proxy, method, args) -> method.getName().equals("hasNature") ? args[0].equals(nature) : proxy);
		ManagedBuildManager.setBuildInfo(project, extension -> extension.equals("cc") ? cppTool : cTool);
		ArmGCCScannerInfoCollector collector = new ArmGCCScannerInfoCollector();
		new ArmGCCRunSIProvider().invokeProvider(project, collector);
		return collector;
	}

	public static void main(String[] args) throws Exception {
		IToolChain converted = (IToolChain) new ToolchainOptionsConverter()
				.convert(configuration("/opt/arm/include"), "arm.a", "arm.b", true);
		for (IOption option : converted.getTools()[0].getOptions())
			System.out.println(converted.getId() + ": " + option.getId() + " = " + option.getValue());
		String compiler = args.length > 0 ? args[0] : "arm-none-eabi-gcc";
		ArmGCCScannerInfoCollector collector = discover("org.eclipse.cdt.core.cnature", compiler, null);
		System.out.println(compiler + ": " + collector.getIncludePaths());
		System.out.println("__GNUC__ = " + collector.getDefinedSymbols().get("__GNUC__"));
	}
}
