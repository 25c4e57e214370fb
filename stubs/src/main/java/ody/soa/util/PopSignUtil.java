// Stand-in for the open-platform request signer: MD5 (hex) of secret + the request's non-empty fields but sign, sorted by name, as name+value + secret.
package ody.soa.util;

import ody.soa.oms.request.PopSignRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class PopSignUtil {

    private PopSignUtil() {
    }

    public static String getSign(PopSignRequest request, String secret) throws UnsupportedEncodingException {
        Map<String, Object> fields = new TreeMap<>();
        fields.put("body", request.getBody());
        fields.put("cmd", request.getCmd());
        fields.put("operator", request.getOperator());
        fields.put("platform", request.getPlatform());
        fields.put("source", request.getSource());
        fields.put("timestamp", request.getTimestamp());
        StringBuilder text = new StringBuilder(secret == null ? "" : secret);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() != null && !String.valueOf(e.getValue()).isEmpty()) {
                text.append(e.getKey()).append(e.getValue());
            }
        }
        text.append(secret == null ? "" : secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
