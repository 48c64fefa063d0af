/*
 * Stand-in for the ID-card NFC reader SDK's cn.com.keshengxuanyi.mobilereader.NFCReaderHelper (a
 * vendor jar no registry serves; the real one talks to the card over NFC and to the vendor's
 * decoding service). This one reads the card that was "laid on the reader" through its hook and
 * hands back its data in the real reader's shape: readCardWithIntent gives the card's raw block as
 * hex (256 bytes of text fields in UCS-2 little-endian at fixed widths, then 1024 bytes of photo:
 * 2560 hex digits, so the app's "longer than 1600" check passes), and parsePersonInfoNew decodes
 * that block back into a UserInfo.
 *
 * Test / start-example hook (the stand-in's own):
 *   NFCReaderHelper.putCard(userInfo, "04A1B2C3")   lays a card with that data and UUID on the reader;
 *   NFCReaderHelper.removeCard()                    takes it away (reads then give null).
 * The card stays on the reader until removed, as a real card does.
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
    private static final int PHOTO_BYTES = 1024;
    private static final Charset UCS2 = Charset.forName("UTF-16LE");

    private static UserInfo card;
    private static String cardUuid;

    private final Context context;
    private final Handler handler;
    private final String appKey;
    private final String appSecret;
    private final boolean isNfc;

    public NFCReaderHelper(Context context, Handler handler, String appKey, String appSecret, boolean isNfc) {
        this.context = context;
        this.handler = handler;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.isNfc = isNfc;
    }

    /** Hook: lays a card on the reader. */
    public static synchronized void putCard(UserInfo info, String uuid) {
        card = info;
        cardUuid = uuid;
    }

    /** Hook: takes the card away. */
    public static synchronized void removeCard() {
        card = null;
        cardUuid = null;
    }

    /** The card's raw block as hex, or null when no card lies on the reader. */
    public String readCardWithIntent(Intent intent) {
        UserInfo info;
        synchronized (NFCReaderHelper.class) {
            info = card;
        }
        if (info == null) {
            return null;
        }
        byte[] block = new byte[TEXT_BYTES + PHOTO_BYTES];
        String[] fields = {info.name, info.sex, info.nation, info.birthday, info.address, info.id,
                info.issue, info.startDate, info.endDate, ""};
        int offset = 0;
        for (int i = 0; i < WIDTHS.length; i++) {
            byte[] text = (fields[i] == null ? "" : fields[i]).getBytes(UCS2);
            // Unused room is filled with UCS-2 spaces, as on the card.
            for (int j = 0; j < WIDTHS[i]; j += 2) {
                block[offset + j] = 0x20;
                block[offset + j + 1] = 0x00;
            }
            System.arraycopy(text, 0, block, offset, Math.min(text.length, WIDTHS[i]));
            offset += WIDTHS[i];
        }
        return toHex(block);
    }

    /** The card's UUID, or null when no card lies on the reader. */
    public String readCardUUId(Intent intent) {
        synchronized (NFCReaderHelper.class) {
            return card == null ? null : cardUuid;
        }
    }

    /** Decodes a block given by readCardWithIntent. Too short or not hex gives an empty UserInfo. */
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

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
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
