/*
 * Checks that ImageCutFactory picks a resize policy from the URL's domain and that each policy
 * builds the resized URL for its CDN, while unknown domains are left unchanged. It also checks
 * image-name detection and extension extraction.
 */
package com.calvatro.frontier.global.utils.img;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** CDN domains come from the shipped config.properties, the image pattern from the test's config_custom.properties. */
class ImageCutTest {

    /**
     * Shorthand for resizing to one square size with the policy the factory picks for the URL.
     */
    private static String sized(String url, int size) {
        return ImageCutFactory.getImageCutPolicy(url).getImgSizeUrl(size);
    }

    @Test
    void resizedUrlsPerCdn() {
        String ks = "http://ks.img.example/p/a.jpg";
        assertEquals(ks + "@base@tag=imgScale&q=85&m=0&h=200&w=200", sized(ks, 200));
        // In the crop form a negative x offset becomes cox=0, and the parameters gain c=1&f=1.
        assertEquals(ks + "@base@tag=imgScale&q=85&c=1&f=1&h=200&w=200&cox=0&coy=10",
                ImageCutFactory.getImageCutPolicy(ks).getImgSizeUrl(-5, 10, 200));
        // This policy swaps the size letter before the extension, l to m for 300, and keeps the
        // query; for 500 on an unsuffixed name it adds _l and drops the query.
        assertEquals("http://images.shop.example/shop/71136_02_m.jpg?v=1.0", sized("http://images.shop.example/shop/71136_02_l.jpg?v=1.0", 300));
        assertEquals("http://images.shop.example/x_l.jpg", sized("http://images.shop.example/x.jpg?v=1", 500));
        // A 160x160 variant is appended for size 100, but for 900 the URL is left as it is.
        assertEquals("http://wdd.img.example/a.jpg_160x160.jpg", sized("http://wdd.img.example/a.jpg", 100));
        assertEquals("http://wdd.img.example/a.jpg", sized("http://wdd.img.example/a.jpg", 900));
        // The JD policy rewrites the s-size segment to 200x100 and appends !q85.
        assertEquals("http://img12.360buyimg.com/n11/s200x100_jfs/t2689/x.jpg!q85",
                new JDImageCutPolicy("http://img12.360buyimg.com/n11/s350x350_jfs/t2689/x.jpg").getImgSizeUrl(200, 100));
        // An unmatched domain is returned unchanged.
        assertEquals("http://other.example/a.jpg", sized("http://other.example/a.jpg", 200));
    }

    @Test
    void imageNamesAndExtensions() {
        assertTrue(ImageCutFactory.isImage("a.jpg"));
        // isImage is case-sensitive, while getExtFromFileName lower-cases the extension.
        assertFalse(ImageCutFactory.isImage("a.JPG"));
        assertEquals("png", ImageCutFactory.getExtFromFileName("A.PNG"));
    }
}
