package com.belbelio.managedbuilder.gcc.discovery;

import org.eclipse.cdt.make.internal.core.scannerconfig2.GCCSpecsRunSIProvider;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

public class ArmGCCRunSIProvider extends GCCSpecsRunSIProvider {
    
    /**
     * Replaces the compile command with the managed build tool for the
     * project's C or C++ sources.
     */
    @Override
    protected boolean initialize() {
        boolean result = super.initialize();
        // The compile command is only replaced after the base provider initialized successfully.
        if (result) {
            // As a default, go ahead and create a path to the
            // managed compiler if the project has a particular nature
            // i.e. CNature or CCNature. This will allow other compilers 
            // besides gcc to be used
            try {
                IProject project = resource.getProject();
                String sExtension = null;
                // The C++ nature is tested first, so a project with both natures uses the C++
                // source tool.
                if (project.hasNature("org.eclipse.cdt.core.ccnature")) {
                    // If we have a CCNature, then check for the C++ source tool
                    sExtension = "cc"; //$NON-NLS-1$
                } else if (project.hasNature("org.eclipse.cdt.core.cnature")) {
                    // If we don't have a CCNature, look for a CNature and find
                    // the compiler tool
                    sExtension = "c"; //$NON-NLS-1$
                }
                // It appears there is a chance that we may have another nature
                // like ManagedCNature, so we should not fail if we didn't find one
                // of the above
                if (sExtension != null) {
                    IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(resource);
                    String sCommand = info.getToolForSource(sExtension);
                    // This overrides the command chosen by the super class with the managed tool's
                    // command for the extension.
                    fCompileCommand = new Path(sCommand);
                }
            } catch (CoreException e) {
                // keep the compile command set by the super class
            }
        }
        return result;
    }
}
