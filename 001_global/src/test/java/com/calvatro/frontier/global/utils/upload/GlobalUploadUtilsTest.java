/*
 * Tests two upload helpers. GlobalUploadUtils writes a stream to local storage under a generated
 * or kept name. KsyunUploadUtils puts a file or stream into a bucket on an object store server
 * that the test starts. Both report failures through isSuccess and errMsg in the returned
 * UploadReturnDTO; the one exception is an empty multipart file, which throws
 * OdyBusinessException. Kept names and bucket paths carry a nanoTime suffix, so a file left by an
 * earlier run is not taken for a duplicate.
 */
package com.calvatro.frontier.global.utils.upload;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.standin.objectstore.ObjectStoreServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class GlobalUploadUtilsTest {

    /**
     * Encodes as UTF-8, so ASCII text gives one byte per character; "hello" is the 5 bytes that
     * the first test expects in getBytes.
     */
    private static ByteArrayInputStream content(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void uploadStoresTheFileUnderAnAutoName() throws Exception {
        UploadReturnDTO dto = GlobalUploadUtils.uploadFile(content("hello"), "a.png", new UploadConfig());

        assertTrue(dto.isSuccess(), dto.getErrMsg());
        assertEquals("png", dto.getExt());
        assertTrue(dto.isImage());
        assertEquals(5, dto.getBytes());
        // The url is a file URI. Turning it back into a File lets the test check that the stored
        // path ends with uploadPath and that the file holds exactly the uploaded bytes.
        File stored = new File(URI.create(dto.getUrl()));
        assertTrue(stored.getPath().endsWith(dto.getUploadPath()));
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(stored.toPath()));
    }

    @Test
    void keptNameMayNotBeUploadedTwice() {
        UploadConfig config = new UploadConfig();
        config.setUseAutoName(false);
        // With auto naming off the given name is kept as it is. The nanoTime part makes it unique
        // per run, so only the second upload below collides.
        String name = "n" + System.nanoTime() + ".txt";

        assertTrue(GlobalUploadUtils.uploadFile(content("1"), name, config).isSuccess());
        // The same kept name is refused with the "already exists, rename and retry" message; the
        // first file is not overwritten.
        UploadReturnDTO again = GlobalUploadUtils.uploadFile(content("2"), name, config);
        assertFalse(again.isSuccess());
        assertEquals("上传图片已经存在，请修改文件名重试", again.getErrMsg());
    }

    @Test
    void rejectsBadInput() {
        UploadConfig config = new UploadConfig();
        // A .jsp extension and a name containing "../" are both refused with "illegal file name:"
        // followed by the name exactly as given.
        assertEquals("非法文件名:a.jsp", GlobalUploadUtils.uploadFile(content("x"), "a.jsp", config).getErrMsg());
        assertEquals("非法文件名:../a.png", GlobalUploadUtils.uploadFile(content("x"), "../a.png", config).getErrMsg());
        // The size limit is in bytes, so 2 rejects the 3-byte "xyz".
        config.setMaxSizeBites(2L);
        assertFalse(GlobalUploadUtils.uploadFile(content("xyz"), "a.png", config).isSuccess());
        // A plain UploadConfig carries no KsyunUploadConfig, so the bucket upload stops with the
        // invalid-config message.
        assertEquals("上传配置无效", KsyunUploadUtils.getIntance().uploadFile(content("x"), "a.png", config).getErrMsg());
    }

    @Test
    void ks3UploadPutsTheFileInTheBucket(@TempDir Path dir) throws Exception {
        ObjectStoreServer store = ObjectStoreServer.start();
        KsyunUploadConfig ks3 = new KsyunUploadConfig();
        ks3.setAccessKeyID("key");
        ks3.setAccessKeySecret("secret");
        ks3.setEndpoint(store.getEndpoint());
        ks3.setBucketName("b");
        // The path is set without a trailing slash. The assertions below show that one is added
        // before the object key is built.
        ks3.setFilePath("img" + System.nanoTime());
        ks3.setVisitDomain(store.getEndpoint() + "/b");
        UploadConfig config = new UploadConfig();
        config.setUseAutoName(false);
        config.setKsyunUploadConfig(ks3);
        File file = dir.resolve("a.png").toFile();
        Files.write(file.toPath(), "png".getBytes(StandardCharsets.UTF_8));

        UploadReturnDTO dto = KsyunUploadUtils.getIntance().uploadFile(file, "a.png", config);
        assertTrue(dto.isSuccess(), dto.getErrMsg());
        assertEquals(ks3.getFilePath() + "a.png", dto.getUploadPath());
        assertTrue(ks3.getFilePath().endsWith("/"));
        assertEquals("http://" + store.getEndpoint() + "/b/" + dto.getUploadPath(), dto.getUrl());
        assertEquals("png", dto.getExt());
        assertTrue(dto.isImage());
        assertTrue(store.exists("b", dto.getUploadPath()));

        // The duplicate check also covers the bucket: the same kept key is refused on a second
        // upload.
        assertEquals("上传图片已经存在，请修改文件名重试", KsyunUploadUtils.getIntance().uploadFile(file, "a.png", config).getErrMsg());
        config.setUseAutoName(true);
        assertTrue(KsyunUploadUtils.getIntance().uploadFile(content("auto"), "b.txt", config).isSuccess());
        // An empty multipart file throws instead of returning a DTO, with code 040030.
        OdyBusinessException empty = assertThrows(OdyBusinessException.class,
                () -> KsyunUploadUtils.getIntance().uploadFile(new MockMultipartFile("f", new byte[0]), config));
        assertEquals("040030", empty.getCode());
    }
}
