package com.calvatro.frontier.global.utils.upload;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class GlobalUploadUtilsTest {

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
        File stored = new File(URI.create(dto.getUrl()));
        assertTrue(stored.getPath().endsWith(dto.getUploadPath()));
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(stored.toPath()));
    }

    @Test
    void keptNameMayNotBeUploadedTwice() {
        UploadConfig config = new UploadConfig();
        config.setUseAutoName(false);
        String name = "n" + System.nanoTime() + ".txt";

        assertTrue(GlobalUploadUtils.uploadFile(content("1"), name, config).isSuccess());
        UploadReturnDTO again = GlobalUploadUtils.uploadFile(content("2"), name, config);
        assertFalse(again.isSuccess());
        assertEquals("上传图片已经存在，请修改文件名重试", again.getErrMsg());
    }

    @Test
    void rejectsBadInput() {
        UploadConfig config = new UploadConfig();
        assertEquals("非法文件名:a.jsp", GlobalUploadUtils.uploadFile(content("x"), "a.jsp", config).getErrMsg());
        assertEquals("非法文件名:../a.png", GlobalUploadUtils.uploadFile(content("x"), "../a.png", config).getErrMsg());
        config.setMaxSizeBites(2L);
        assertFalse(GlobalUploadUtils.uploadFile(content("xyz"), "a.png", config).isSuccess());
        assertEquals("上传配置无效", KsyunUploadUtils.getIntance().uploadFile(content("x"), "a.png", config).getErrMsg());
    }
}
