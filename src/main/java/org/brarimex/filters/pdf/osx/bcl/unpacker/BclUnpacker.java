/*
 * Copies the classpath archive osx_resource.zip into a temporary file inside the target directory,
 * unzips it there through ZipUtils, then deletes the temporary file. Every failure is rethrown as
 * an UnpackingException naming the target path.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class BclUnpacker {

    private static final String OSX_RESOURCE_ZIP = "/osx_resource.zip";

    public static void unpackResources(String targetPath) throws UnpackingException {
            unpackResourcesInternal(targetPath);
    }

    private static void unpackResourcesInternal(String targetPath) throws UnpackingException {
        try (InputStream is = BclUnpacker.class.getResourceAsStream(OSX_RESOURCE_ZIP);) {
            File tempJarFile = new File(targetPath, "bcl-res-temp.zip");
            // A leftover temporary file aborts the run instead of being overwritten, so the target
            // directory must not already contain one.
            if (tempJarFile.exists()) {
                throw new UnpackingException(String.format("file %s already exists", tempJarFile.getAbsolutePath()));
            }
            tempJarFile.createNewFile();
            Path tempJarPath = Paths.get(tempJarFile.getAbsolutePath());
            Files.copy(is, tempJarPath, StandardCopyOption.REPLACE_EXISTING);
            ZipUtils.unzip(tempJarPath.toString(), new File(targetPath));
            // Deletion happens only after a successful unzip; after a failure the temporary file
            // stays in the target directory.
            tempJarFile.delete();
        } catch (Exception e) {
            // This also wraps the "already exists" UnpackingException thrown above, so that
            // message ends up nested inside this one.
            throw new UnpackingException(String.format("unable to unpack jar file to %s", targetPath), e);
        }
    }
}
