package com.belbelio.managedbuilder.gcc;

import java.util.List;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IConvertManagedBuildObject;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IResourceInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;

/**
 * Class which provides the conversion support when migrating an existing
 * tool-chain to a new one, copying the values of the options the tools
 * of both tool-chains have in common.
 */
public class ToolchainOptionsConverter implements IConvertManagedBuildObject {

	/* (non-Javadoc)
	 * @see org.eclipse.cdt.managedbuilder.core.IConvertManagedBuildObject#convert(org.eclipse.cdt.managedbuilder.core.IBuildObject, java.lang.String, java.lang.String, boolean)
	 */	
	public IBuildObject convert(IBuildObject buildObj, String fromId,
			String toId, boolean isConfirmed) {
		// Only tool-chains can be converted; any other build object yields null, as does an
		// unknown target id.
		if (!(buildObj instanceof IToolChain))
			return null;
		
		IToolChain origToolChain = (IToolChain)buildObj;
		// get new tool-chain to constructs the configuration elements from
		IToolChain conversionToolChain = ManagedBuildManager.getExtensionToolChain(toId);
		if (conversionToolChain == null)
			return null;
		
		// The null suffix lets the manager derive a fresh child id from the extension tool-chain's
		// id, so the new tool-chain gets its own id.
		String newId = ManagedBuildManager.calculateChildId(conversionToolChain.getId(), null);
		
		ToolChain newToolChain = new ToolChain(origToolChain.getParentFolderInfo(),
				conversionToolChain, newId, conversionToolChain.getName(),
				false);

		// iterate through available tools and copy common options
		for (ITool origTool : origToolChain.getTools()) {
			// get configuration-tools with the same super-class
			ITool[] conversionTools = getToolsByCommonSuperClass(newToolChain, origTool);
			// if the tool found then migrate the tool options
			if (conversionTools.length >= 1) {
				// When several new tools share the matched super-class, only the first receives
				// the copied values.
				copyOptions(origTool, conversionTools[0]);
			}
		}
		return newToolChain;
	}

	/**
	 * Try to locate the tools within the tool-chain using a common
	 * super-class
	 * 
	 * @param toolChain the tool-chain to search
	 * @param origTool the original tool
	 * @return tools with the nearest common super-class, or an empty array
	 */
	private ITool[] getToolsByCommonSuperClass(IToolChain toolChain, ITool origTool) {
		ITool[] tools = new ITool[0];
		// The search starts at the tool's super-class, not the tool itself, and climbs until some
		// tool in the new tool-chain derives from that id. It returns an empty array if the root
		// is reached without a match.
		ITool tool = origTool.getSuperClass();
		while (tool != null)
		{
			tools = toolChain.getToolsBySuperClassId(tool.getId());
			if (tools.length > 0)
				break;
			else
				tool = tool.getSuperClass();
		}
		
		return tools;
	}

	private void copyOptions(ITool origTool, ITool convTool) {
		for (IOption origOption : origTool.getOptions()) {
			// process within the original level only
			if (origOption.getParent().equals(origTool)) {
				// get options within the new tool with the common super-class
				IOption convOption = getOptionByCommonSuperClass(convTool, origOption);
				// if such option found then create it and copy the value from
				// the original option
				if (convOption != null) {
					// The random suffix keeps the child option's id unique within the tool.
					String newOptionId = convOption.getId() + "." + ManagedBuildManager.getRandomNumber();
					IOption newOption = convTool.createOption(convOption, newOptionId, null, false);
					IResourceInfo resInfo = convTool.getParentResourceInfo();
					try {
						@SuppressWarnings("unchecked")
						List<String> lst;
						String[] array;
						switch (newOption.getValueType()) {
						case IOption.UNDEF_PREPROCESSOR_SYMBOLS:
							// The raw value is read here. If it is not a List, the new option
							// keeps the default it inherits from convOption.
							Object value = origOption.getValue();
							if (value instanceof List<?>) {
								lst = (List<String>)value;
								array = lst.toArray(new String[0]);
							    ManagedBuildManager.setOption(resInfo, convTool, newOption, array);
							}
							break;
						case IOption.BOOLEAN:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getBooleanValue());
							break;
						case IOption.ENUMERATED:
						case IOption.STRING:
						case IOption.TREE:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getStringValue());
							break;
						case IOption.STRING_LIST:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getStringListValue());
							break;
						case IOption.INCLUDE_PATH:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getIncludePaths());
							break;
						case IOption.PREPROCESSOR_SYMBOLS:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getDefinedSymbols());
							break;
						case IOption.LIBRARIES:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getLibraries());
							break;
						case IOption.OBJECTS:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getUserObjects());
							break;
						case IOption.INCLUDE_FILES:
							// The same List-only rule as for undefined symbols applies here.
							Object files = origOption.getValue();
							if (files instanceof List<?>) {
								lst = (List<String>)files;
								array = lst.toArray(new String[0]);
								ManagedBuildManager.setOption(resInfo, convTool, newOption, array);
							}
							break;
						case IOption.LIBRARY_PATHS:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getLibraryPaths());
							break;
						case IOption.LIBRARY_FILES:
							ManagedBuildManager.setOption(resInfo, convTool, newOption, origOption.getLibraryFiles());
							break;
						// Value types not listed here keep the inherited default.
						default:
							break;
						}
					} catch (BuildException ignored) {
					}
				}
			}
		}
	}
	
	/**
	 * Try to locate the option within the set of options using a common
	 * super-class
	 * 
	 * @param optionHolder the option-holder
	 * @param origOption the original option
	 * @return option with the specified super-class or <code>null</code>
	 */
	private IOption getOptionByCommonSuperClass(IHoldsOptions optionHolder,
			IOption origOption) {
		IOption foundOption = null;
		// Matching walks up the original option's super-class chain from its direct parent. The
		// nearest ancestor that the holder also has an option for wins; otherwise the result is
		// null.
		IOption superClass = origOption.getSuperClass();
		while (superClass != null) {
			foundOption = optionHolder.getOptionBySuperClassId(superClass.getId());
			if (foundOption != null) {
				break;
			} else {
				superClass = superClass.getSuperClass();
			}
		}
		return foundOption;
	}
}
