/*
 * Stand-in for the ID-card NFC reader SDK's cn.com.keshengxuanyi.mobilereader.NFCReaderHelper (a
 * vendor jar no registry serves; the real one talks to the card over NFC and to the vendor's
 * decoding service). No card can be laid on a reader here: readCardWithIntent and readCardUUId give
 * null. parsePersonInfoNew decodes a card's raw block in the real reader's shape (256 bytes of text
 * fields in UCS-2 little-endian at fixed widths, as hex, then the photo) into a UserInfo.
 */
package cn.com.keshengxuanyi.mobilereader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.nio.charset.Charset;

public class NFCReaderHelper {

    /** Field widths in bytes (UCS-2 LE), in card order; 256 bytes in all. */
    private static final int[] WIDTHS = {30, 2, 4, 16, 70, 36, 30, 16, 16, 36};
    private static final int TEXT_BYTES = 256;
    private static final Charset UCS2 = Charset.forName("UTF-16LE");

    public NFCReaderHelper(Context context, Handler handler, String appKey, String appSecret, boolean isNfc) {
    }

    /** The card's raw block as hex; null, as no card lies on the reader here. */
    public String readCardWithIntent(Intent intent) {
        return null;
    }

    /** The card's UUID; null, as no card lies on the reader here. */
    public String readCardUUId(Intent intent) {
        return null;
    }

    /** Decodes a card's raw block. Too short or not hex gives an empty UserInfo. */
    public UserInfo parsePersonInfoNew(String cardInfo) {
        UserInfo info = new UserInfo();
        if (cardInfo == null || cardInfo.length() < TEXT_BYTES * 2) {
            return info;
        }
        byte[] block;
        try {
            block = fromHex(cardInfo.substring(0, TEXT_BYTES * 2));
        } catch (NumberFormatException e) {
            return info;
        }
        String[] out = new String[WIDTHS.length];
        int offset = 0;
        for (int i = 0; i < WIDTHS.length; i++) {
            out[i] = new String(block, offset, WIDTHS[i], UCS2).trim();
            offset += WIDTHS[i];
        }
        info.name = out[0];
        info.sex = out[1];
        info.nation = out[2];
        info.birthday = out[3];
        info.address = out[4];
        info.id = out[5];
        info.issue = out[6];
        info.startDate = out[7];
        info.endDate = out[8];
        return info;
    }

    private static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new NumberFormatException(hex.substring(2 * i, 2 * i + 2));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
