// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public class ManagedBuildManager {
	private static final Map<String, IToolChain> extensionToolChains = new HashMap<>();
	private static final Map<IProject, IManagedBuildInfo> buildInfos = new IdentityHashMap<>();

	public static void addExtensionToolChain(IToolChain toolChain) {
		extensionToolChains.put(toolChain.getId(), toolChain);
	}

	public static IToolChain getExtensionToolChain(String id) {
		return extensionToolChains.get(id);
	}

	public static String calculateChildId(String superId, String suffix) {
		return superId + "." + (suffix != null ? suffix : getRandomNumber());
	}

	public static int getRandomNumber() {
		return (int) (Math.random() * Integer.MAX_VALUE);
	}

	/**
	 * Here the value is stored and nothing is returned, unlike CDT, whose setOption returns the
	 * option it set, which may be a new one.
	 */
	public static void setOption(IResourceInfo resConfig, IHoldsOptions holder, IOption option, Object value) {
		((Option) option).setValue(value instanceof String[] ? Arrays.asList((String[]) value) : value);
	}

	public static void setBuildInfo(IProject project, IManagedBuildInfo info) {
		buildInfos.put(project, info);
	}

	public static IManagedBuildInfo getBuildInfo(IResource resource) {
		return buildInfos.get(resource.getProject());
	}
}
