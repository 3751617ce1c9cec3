/*
 * Tests ResourceUnpackerMac.unpack against the bundled archive and version text: it extracts every
 * entry byte for byte into a folder named after the version and returns an existing folder without
 * re-extracting. It also fails with UnpackingException when the base path is a file.
 */
package org.brarimex.filters.pdf.osx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;
import org.brarimex.filters.pdf.osx.bcl.unpacker.UnpackingException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceUnpackerMacTest {

	@Test
	void unpacksEveryEntryOnceIntoTheVersionFolder(@TempDir Path folder) throws Exception {
		// trim drops a trailing newline so the version matches the returned folder name.
		String version = IOUtils.resourceToString("/osx_version.txt", StandardCharsets.UTF_8).trim();
		String path = ResourceUnpackerMac.unpack(folder.toString());
		assertEquals(folder.resolve(version).toString(), path);
		File removed = null;
		try (ZipInputStream zip = new ZipInputStream(getClass().getResourceAsStream("/osx_resource.zip"))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				removed = new File(path, entry.getName());
				// ZipInputStream.readAllBytes reads only the current entry's bytes.
				assertArrayEquals(zip.readAllBytes(), Files.readAllBytes(removed.toPath()), entry.getName());
			}
		}
		// The temporary archive must not remain after unpacking.
		assertFalse(new File(path, "bcl-res-temp.zip").exists());

		// Deleting one extracted file and unpacking again shows the existing folder is reused, not
		// refilled.
		assertTrue(removed.delete());
		assertEquals(path, ResourceUnpackerMac.unpack(folder.toString()));
		assertFalse(removed.exists());
	}

	@Test
	void aFailedUnpackRemovesOnlyTheVersionFolder(@TempDir Path folder) throws Exception {
		Path file = Files.writeString(folder.resolve("file"), "data");
		// A regular file stands where the base folder should be, so the version folder can't be
		// made under it.
		assertThrows(UnpackingException.class, () -> ResourceUnpackerMac.unpack(file.toString()));
		assertTrue(Files.exists(file));
	}
}
