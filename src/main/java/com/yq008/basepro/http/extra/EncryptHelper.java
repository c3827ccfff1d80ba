/*
 * Encrypts and decrypts strings with AES in CBC mode and exchanges the ciphertext as Base64 text.
 * The password stored in SPUtil under ENCRYPT_PASSWORD supplies both the key and the IV.
 * getPassword loads it once and caches it, while setPassword updates the cache and the storage
 * together.
 */
package com.yq008.basepro.http.extra;

import com.yq008.basepro.util.SPUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密辅助类
 */
public class EncryptHelper {

    /**
     * Cached password. Null means it is not yet loaded, so the next getPassword reads SPUtil
     * again.
     */
    private String password;

    EncryptHelper() {
    }

    public static EncryptHelper getInstance() {
        return SingletonHandler.singleton;
    }

    public String encrypt(String inStr) {
        String outStr = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            int blockSize = cipher.getBlockSize();

            byte[] dataBytes = inStr.getBytes();
            int plaintextLength = dataBytes.length;
            // NoPadding needs whole blocks, so the length is rounded up. With block size 16, a
            // 20-byte input gives 20 + (16 - 4) = 32, and the extra bytes stay zero from the new
            // array.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }

            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            // The password bytes, in the platform default charset, act as both key and IV. They
            // must form a valid AES key length and exactly one block, otherwise init throws.
            SecretKeySpec keyspec = new SecretKeySpec(getPassword().getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(getPassword().getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            byte[] encrypted = cipher.doFinal(plaintext);
            outStr = Base64.encode(encrypted);

        } catch (Exception e) {
            // Any failure, including a null input, is only printed, and the method returns null.
            e.printStackTrace();

        }
        return outStr;
    }

    public String decrypt(String inStr) {
        String outStr = null;
        try {
            byte[] inBytes = Base64.decode(inStr);

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(getPassword().getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(getPassword().getBytes());

            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);

            byte[] recoveredBytes = cipher.doFinal(inBytes);
            // Drops the zero padding that encrypt adds up to the block size.
            int length = recoveredBytes.length;
            while (length > 0 && recoveredBytes[length - 1] == 0) {
                length--;
            }
            outStr = new String(recoveredBytes, 0, length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return outStr;
    }

    public String getPassword() {
        if (password == null) {
            // A missing stored value yields an empty string, which is cached and not read again.
            this.password = SPUtil.getInstance().getString("ENCRYPT_PASSWORD", "");
        }
        return this.password;
    }

    public boolean isEnable() {
        return getPassword() != null && !password.equals("");
    }

    public void setPassword(String password) {
        // An empty password becomes null before saving, so a later getPassword rereads storage and
        // gets the empty default.
        this.password = ((password != null && password.equals("")) ? null : password);
        SPUtil.getInstance().saveString("ENCRYPT_PASSWORD", this.password);
    }

    static class SingletonHandler {
        static EncryptHelper singleton = new EncryptHelper();
    }
}
