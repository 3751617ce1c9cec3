/*
 * Extracts the bundled resource archive into a per-version subdirectory of a caller-given path and
 * returns that subdirectory's path. The version is read from the classpath file osx_version.txt,
 * and an existing directory is taken as already unpacked.
 */
package org.brarimex.filters.pdf.osx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.brarimex.filters.pdf.osx.bcl.unpacker.BclUnpacker;
import org.brarimex.filters.pdf.osx.bcl.unpacker.UnpackingException;

public class ResourceUnpackerMac {

	public static String unpack(String targetPath) throws UnpackingException {
		String version = getVersionNumber();
		// For example, targetPath /tmp/x with version 1.2 gives /tmp/x/1.2.
		String pathWithVersion = Paths.get(targetPath, version).toString();
		File dir = new File(pathWithVersion);
		// Only the directory's existence is checked, so extraction runs once per version; on
		// failure the directory is removed so the next call retries.
		if (!dir.isDirectory()) {
			dir.mkdirs();
			try {
				BclUnpacker.unpackResources(pathWithVersion);
			} catch (Exception e) {
				FileUtils.deleteQuietly(dir);
				throw new UnpackingException("Error ocurred", e);
			}
		}
		return pathWithVersion;
	}

	private static String getVersionNumber() {
		String result;
		// Trimming removes surrounding whitespace such as a trailing newline, which would
		// otherwise become part of the directory name.
		try (InputStream is = BclUnpacker.class.getResourceAsStream("/osx_version.txt");) {
			result = IOUtils.toString(is, StandardCharsets.UTF_8);
			result = result.trim();
		} catch (IOException e) {
			result = "unknown";
		}
		return result;
	}

}
