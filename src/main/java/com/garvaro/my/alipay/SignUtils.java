/*
 * Signs a string with an RSA private key and returns the signature as Base64 text. The key arrives
 * as a Base64 PKCS#8 string and is decoded into a PrivateKey through an RSA KeyFactory. The rsa2
 * flag picks the signature algorithm through getAlgorithms, and the content is signed as UTF-8
 * bytes.
 */
package com.garvaro.my.alipay;

import com.huawei.hms.support.log.common.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String ALGORITHM = "RSA";

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";

    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * Returns null instead of throwing when anything fails, such as a bad key string, an unknown
     * algorithm or a null content, so callers must check for null.
     */
    public static String sign(String content, String privateKey, boolean rsa2) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            Signature signature = Signature
                    .getInstance(getAlgorithms(rsa2));

            signature.initSign(priKey);
            signature.update(content.getBytes(DEFAULT_CHARSET));

            byte[] signed = signature.sign();

            return Base64.encode(signed);
        } catch (Exception e) {
            // The stack trace is printed and execution falls through to the null return.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * true gives SHA256WithRSA and false gives SHA1WithRSA.
     */
    private static String getAlgorithms(boolean rsa2) {
        return rsa2 ? SIGN_SHA256RSA_ALGORITHMS : SIGN_ALGORITHMS;
    }
}
