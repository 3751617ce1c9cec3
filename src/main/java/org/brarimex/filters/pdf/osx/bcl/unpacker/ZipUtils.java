/*
 * Unpacks a zip archive on disk into a folder, turning any I/O failure, including a missing or
 * unreadable archive, into a ZipException that carries the target folder's path.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;

public class ZipUtils {

	/**
	 * Extracts every entry of the archive into targetDir, making the folders that the entries name.
	 */
	public static void unzip(String zipFile, File targetDir) throws ZipException {
		try (ZipFile zip = new ZipFile(zipFile)) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				File file = new File(targetDir, entry.getName());
				if (entry.isDirectory()) {
					FileUtils.forceMkdir(file);
				} else {
					// copyInputStreamToFile creates missing parent folders, so a file still
					// extracts when its directory entry comes later or is absent.
					FileUtils.copyInputStreamToFile(zip.getInputStream(entry), file);
				}
			}
		} catch (IOException e) {
			throw new ZipException(targetDir.getPath(), e);
		}
	}
}
