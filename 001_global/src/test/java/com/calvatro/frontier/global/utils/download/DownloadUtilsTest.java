/*
 * Starts a local object store, uploads a small object typed image/png through the KS3 client, and
 * tests DownloadUtils against its URLs. The first download writes the file and takes the extension
 * from the content type. A repeat to the same name, a missing object and an empty folder each
 * return null. Without a name, the file lands under the folder with a generated name.
 */
package com.calvatro.frontier.global.utils.download;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.frontier.global.utils.upload.KsyunUploadConfig;
import com.calvatro.frontier.global.utils.upload.KsyunUploadUtils;
import com.calvatro.standin.objectstore.ObjectStoreServer;
import com.ksyun.ks3.dto.ObjectMetadata;
import com.ksyun.ks3.service.request.PutObjectRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DownloadUtilsTest {

    @Test
    void downloadsAUrlOfThisMachineOnce(@TempDir Path dir) throws Exception {
        ObjectStoreServer store = ObjectStoreServer.start();
        // The endpoint and the visit domain both point at the local store, so the upload and the
        // downloads reach the same server.
        KsyunUploadConfig ks3 = new KsyunUploadConfig();
        ks3.setAccessKeyID("key");
        ks3.setAccessKeySecret("secret");
        ks3.setEndpoint(store.getEndpoint());
        ks3.setBucketName("site");
        ks3.setFilePath("");
        ks3.setVisitDomain(store.getEndpoint());
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType("image/png");
        byte[] logo = "logo".getBytes(StandardCharsets.UTF_8);
        // The content length is set from the byte array so that it matches the uploaded body.
        meta.setContentLength(logo.length);
        KsyunUploadUtils.getIntance().getUploadClient(ks3)
                .putObject(new PutObjectRequest("site", "logo", new ByteArrayInputStream(logo), meta));
        String folder = dir.resolve("dl").toString();

        // 3000 is passed as the timeout argument; the name logo gets .png from the image/png
        // content type.
        File file = DownloadUtils.downloadFile(store.url("site", "logo"), 3000, folder, "logo");
        assertEquals(new File(folder, "logo.png"), file);
        assertArrayEquals(logo, Files.readAllBytes(file.toPath()));
        // Once logo.png exists, a second download to the same name returns null.
        assertNull(DownloadUtils.downloadFile(store.url("site", "logo"), 3000, folder, "logo"));
        // A missing object returns null and creates no file.
        assertNull(DownloadUtils.downloadFile(store.url("site", "missing"), 3000, folder, "missing"));
        // An empty folder argument returns null.
        assertNull(DownloadUtils.downloadFile(store.url("site", "logo"), 3000, "", "logo"));
        // without a name: an auto name below dated sub-folders, with the extension of the content type
        File auto = DownloadUtils.downloadFile(store.url("site", "logo"), 3000, folder, null);
        // For an auto name, only the folder prefix and the extension are predictable.
        assertTrue(auto.getPath().startsWith(folder) && auto.getName().endsWith(".png"), auto.getPath());
    }
}
