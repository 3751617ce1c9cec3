/*
 * Checks failure messages: unpackResources names its target folder and wraps an inner
 * UnpackingException whose message it repeats, while unzip names its target folder.
 */
package org.brarimex.filters.pdf.osx.bcl.unpacker;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BclUnpackerTest {

	@Test
	void refusesWhereALeftoverTemporaryArchiveStands(@TempDir Path folder) throws Exception {
		// An empty file under the temporary archive's name is enough to make unpackResources
		// throw.
		Files.createFile(folder.resolve("bcl-res-temp.zip"));
		UnpackingException e = assertThrows(UnpackingException.class,
			() -> BclUnpacker.unpackResources(folder.toString()));
		assertTrue(e.getMessage().contains("unable to unpack jar file to " + folder), e.getMessage());
		assertInstanceOf(UnpackingException.class, e.getCause());
		// The outer message embeds the cause's message, so both reasons show in one line.
		assertTrue(e.getMessage().contains(e.getCause().getMessage()), e.getMessage());
	}

	@Test
	void unzipOfAMissingArchiveNamesTheTargetFolder(@TempDir Path folder) {
		File target = folder.resolve("out").toFile();
		// No archive exists at this path, so opening it throws IOException, which unzip wraps.
		ZipException e = assertThrows(ZipException.class,
			() -> ZipUtils.unzip(folder.resolve("missing.zip").toString(), target));
		assertTrue(e.getMessage().contains("unable to unzip to " + target.getPath()), e.getMessage());
	}
}
