package ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
	public static ArrayList<AdHolder> adQueue;
	static View exitAdView;

	static RelativeLayout bannerLayout;

	private static AdsListener adListener;
	public static boolean retryEnabled;
	static boolean hasFallbackConfig;
	static boolean initialized;

	private static final String[] encodedStrings;

	private static final String[] decodedStrings;

	static AdIds getAdIds(Activity activity) {
		return loadAdIds(activity);
	}

	// Fills the encoded string table from two length-prefixed data blocks,
	// xor-ing every character with a repeating 7-value mask.
	static {
		String[] strings = new String[85];
		int count = 0;
		String data = "MV\u00a2\u008e\u0002\u00e2\u00e7\u0006\u00ff\u00cf\u00f4*\u00c1\u0009\u0007kY\u0018\u00fe\u00afM\u009b\u0002c\u009a\u0007P\u0004\u00fdW\u00958\u00ce\u001c!\u00f9\u0005\u0003\u00adu\u0015\u0096-\u00e1\u00b5\n\u0008\u00b9\u00e2\u00e0\u00e61\u0009\u0015\u0006\u0011\u0003\u0094\u008a\u00c0\u00180\u0018\u00eff8y\n\u00d7\u00e1\u00c0\u00a9.,^sk\u00da\u00e5CYZ\u00961M$\u00ff\u0007\u001e\u00df/\u00d7\u00b3\u00fb\u0083\u0007F\u009b?\u00a4\u00cdF\u00c5\u0009iA\u00a8\u00f3\u0007+\u00e3!\u0017\u0009\u0082\u0015\u00d5y\u00a8z\u0016\u000b\u00a9\u0006}\u00ff\u00a3\u00a2\u00cbx\u000b\u0003i\u00a5\u00e7\u00be\u009e\u0098\u00a5\u0093n\u00a0\u0014\u00a6WK\u00b4\u00dc\u00f4\u00b3\u0015in\u0098\u00c2\u00f6\u00b1\u001c\u00c51|\u00e1;\u0018\u0016\u00ee\u00baCd\u00b6\u00ccH\u00f1:8\u007fl\u008c\u001f\u0086\u0007/\u00bb4\u001a\u00f6\u00a1\u00a6\u000b\u0081NP\u0091\u0006\u00a0Jt\u00be\u00a5\u0094\u0014n*W\u00dcS\u00e5\u00cf\u008a\u00e3\u00cbk\u00dd=\u00e28\rG\u009d\u00c6\u00ad\u0018'\u00ad\u009c+\u00a0\u00bbT\u00e9\u00e2\u000eZ\u00f9 \\\u0096\u009c6l\u009d\\\u00de\u00fb9\u0007\u00099G\u00ae\u0087e\u00bew\u00db\u008c\u0006\u0012\u00f4\u00f9\u00c0\u008az\u0008d\u00b3{\u00a1E\u00e6\u00d4\u0093\u0010\u0093v\u00b7{\u00f9\u008a\u00d6\u0093(\u00c4\u00e3\u00ce\u00b09\u0083\u00fd\u0016\u00ab\u00d9\u00fa0\u0018\u00ae\u00d8\u00e2\u00ce\u00fa\u00aa\u001c\u00b0\u008d\u0085Rq\u0082\u00f79\n\u008f\u000b\u009f\u00f86\u00d5\u00cc\u00d8\u00d6mZw\u0099\u0012\u0004GE]\u00a5S\u0014P\u0017<\u00fb\u0012\u00810\u00d9-\u00b3\u00fb\u0008\u0005\u00a7W#\u00c0\u00b6d\u0099\u0007\u00de{Z\u00fe\u0097\u00bd\u00b0\u0004\u0086\u00e2\u00db\u0018";
		int length = data.length();
		char chunkLength = '\u0004';
		int pos = -1;
		boolean lastPart = false;
		while (true) {
			int start = pos + 1;
			char[] chars = data.substring(start, start + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 84;
						break;
					case 1:
						mask = 18;
						break;
					case 2:
						mask = 113;
						break;
					case 3:
						mask = 63;
						break;
					case 4:
						mask = 93;
						break;
					case 5:
						mask = 84;
						break;
					default:
						mask = 106;
						break;
				}
				chars[index] = (char) (mask ^ chars[index]);
				index++;
			} while (index < chars.length);
			strings[count++] = new String(chars).intern();
			pos = start + chunkLength;
			if (pos < length) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			data = "\u00c6\u00b4\u008a\u00c8\u0004_\u009d\u0082\u00fe\u0015;\u00fa\u00cbFy09z\u00eb\u00fedn\u007f2\u00f9g\u008f\u00f0fg\u00c0\u0014\u00c0\u00b2\u0087\u0008Ec\u0080\u00e7\u000f0T\u0009o\u00c8/\u00eaW\u0099-\u0087\u0008\u0000\u00ae\u009f\u008bF\u0013\u00fa\u00a0\n\u0091|\u00f7E\u00f3\u00c0\u00de\"Nr\u0006]@\u00ed\u00a4M;\u0002\u008d\u00a5\u0005\n\u0087J\u00b4L\u0010\u00ea`&\u0097\u0093\u00c7\u0090\u00a5\u00ab\n\u00a1\u0011\u00e3!\u00e2E\u0009|\"\u00c6\u00de\u00c8\u00c0\u001c\u00fb\u00d1\u0004K6\u00da\u0093\u0008LS\u00164w\u00e4\u00dc^\u0015\u00e7\u00089\u00b4*n\u00e5\u00f7)\u00c8<\u0089q\u00e6\u009d\u00fb\u001e\u00b9\u00e3\u00caL\u0007Wa\u00e1\u00ffc\u00b3\u00fa\u0004(\u00f2\u00c3.\u0006JLBZ\u0017\u0007\u0004TN\u00e3\u0084\u0011O\u00eb\u0091\u00ee\u000c\u00fcp|\u00c2>At\u00d0. P2\u0011R<\u00f4\u001e'\u00bdA\u008a2\u00bcV\u009c/\u00e9h,\u0007\u0002\u00d5\u00fc\u0009\u00d9tdSv\u00e9+v\u0010\u0009wo\u0095v\u00cd\u00f1b2.\u0010\u0089^JP6?\n\u00c9\u009e\u0094\u00bc\"\u00d9\u009f7\u0091\u0015\u0010O\u00ae\u00f0\u00d5\u00e6\u00ac\u00a0Y\u00a52\u0005\u00b5_\u00a0\u00ca\u00a4E\u0003\u00d1l\u00072\u00e6\u00c7M$\u00cb\u00c6\n}\u00f0j\u00d4@\u00f2\u00a8d\u0080\u00ba\u0019!\u00d2\u00abQ2\u0082\u009dk$^\u00b9\u0086Lm\u0001\u00da\u00c7\u008b\u00c6Y<\u008a\u00f9\u00e1\u00c7\u0015<\u00fbJ\u00ad^\u009dJ\u0000\u0097\u00bb\u00b8\u00cc\u00d8\u000e\u00ed\u0082\u00ead\u0097\u008b4\u0005q\u00b6%\u0092\u00a1\u0016[;\u00e4l\u00db%\u00a0\u0093\u00c1\u00d4K\u00d9\u008c5\u0002E\u0081`\u00e9e\u00c9\u0004\u0008{[\u00e6\u0004l\u00ceV\u00d5\u000cq\u00b8\u00eb\u00ddw\u00d9\u00a1M\u00b4sD\u00a3\u0007`\u00a0\u00e08J\u0006\u00bc\u000b\u00ee\u00df\u00bd\u00a3\u00bb\u00e6\u00fd\u00bcH\u00bcJ\u000b\u00f6[\u001b\u00a1iVb\u00bc\u00ccMK\u0009f\u009c\u0085\u0009\u00a0:\u0011\u00a4p\u000e\u00f0Sf\u00e7\u00fe\u001f\u00b8\u00bd\u00ae!&\u001c\u00af\u00e0\u0004Y\u00ab\u00a2\u001a\u0014\u0016`\u00e2\u00ccx\u00b1\u008e\u0085\u000f\u0001\u00f8\u0083\u00ed\u00cf\u00c5\u00c7\u00a5U\u0015$\nZ\u001c\"\u00c7u\u00c2\u00b3\u00f4;\u00b8\u0012A\u00b2\u00ed\u00e3\u00b0\u0084\u00b6\u00aaCcq\u00f9\u00d0M\u00f3\u0082\u00f6\u000e\u0004\u0014\u00abO\u00a7\u0005%\u00db\u001a\u00af\u0013\u000b\u0000\u00f6\u00c5\u0014\u00b2\u00e0\u0019j\u00a3\u0097\u00a6\u0007.|\u00b0Z\u00ba\u00d99\u0011\u00beP\u00b7C\u00f4\u00c4\u00c7b\u009f\u0094\r\u0008W\u0080\u0017\u0089\u00c8\u0009\u00b1\u00b2\u0086\u00abE\u00ee\u00e5\u00f0+\u0007V\u0087\u00c1#g(z\u0006\u001aI\u00f8w\u00aa\u008c\u0009@Gss\u0011Q\u00f9&]\u0009\u00c6\u00fd\u0087b\n\u00cf\u00a4\u00b2\u00e1\u0006wK\u00e24\u00e3\u00aa\u0007f\u00e8\u00b9\u00c8\u009b\u008b\u001d\u000c\u0009\u0013\u00e4\u00a8\u0096w\u009d\u00983\u00c9\u00b4\u00f4\u0006\u0005%\u00e6\u0008,\u00ae";
			length = data.length();
			chunkLength = '\u0004';
			pos = -1;
			lastPart = true;
		}
		encodedStrings = strings;
		decodedStrings = new String[85];
		adQueue = new ArrayList<>();
		hasFallbackConfig = false;
		initialized = false;
	}

	// Decodes and caches the table entry selected by the first argument, using the second as key.
	private static String decryptString(int index, int key) {
		index = 0xFFFF & (index ^ 0xFFFFD698);
		String s = decodedStrings[index];
		char[] chars;
		int a2;

		if (s == null) {
			s = encodedStrings[index];
			chars = s.toCharArray();

			switch (chars[0] & 0xFF) {
				case 0: a2 = 221; break;
				case 1: a2 = 220; break;
				case 2: a2 = 35; break;
				case 3: a2 = 41; break;
				case 4: a2 = 29; break;
				case 5: a2 = 101; break;
				case 6: a2 = 56; break;
				case 7: a2 = 111; break;
				case 8: a2 = 37; break;
				case 9: a2 = 49; break;
				case 10: a2 = 187; break;
				case 11: a2 = 3; break;
				case 12: a2 = 123; break;
				case 13: a2 = 211; break;
				case 14: a2 = 44; break;
				case 15: a2 = 235; break;
				case 16: a2 = 40; break;
				case 17: a2 = 110; break;
				case 18: a2 = 68; break;
				case 19: a2 = 16; break;
				case 20: a2 = 248; break;
				case 21: a2 = 84; break;
				case 22: a2 = 178; break;
				case 23: a2 = 246; break;
				case 24: a2 = 164; break;
				case 25: a2 = 162; break;
				case 26: a2 = 105; break;
				case 27: a2 = 212; break;
				case 28: a2 = 75; break;
				case 29: a2 = 176; break;
				case 30: a2 = 245; break;
				case 31: a2 = 249; break;
				case 32: a2 = 11; break;
				case 33: a2 = 206; break;
				case 34: a2 = 242; break;
				case 35: a2 = 207; break;
				case 36: a2 = 24; break;
				case 37: a2 = 78; break;
				case 38: a2 = 18; break;
				case 39: a2 = 172; break;
				case 40: a2 = 112; break;
				case 41: a2 = 45; break;
				case 42: a2 = 159; break;
				case 43: a2 = 209; break;
				case 44: a2 = 9; break;
				case 45: a2 = 182; break;
				case 46: a2 = 124; break;
				case 47: a2 = 215; break;
				case 48: a2 = 208; break;
				case 49: a2 = 147; break;
				case 50: a2 = 27; break;
				case 51: a2 = 52; break;
				case 52: a2 = 116; break;
				case 53: a2 = 138; break;
				case 54: a2 = 4; break;
				case 55: a2 = 146; break;
				case 56: a2 = 137; break;
				case 57: a2 = 192; break;
				case 58: a2 = 233; break;
				case 59: a2 = 98; break;
				case 60: a2 = 90; break;
				case 61: a2 = 152; break;
				case 62: a2 = 196; break;
				case 63: a2 = 186; break;
				case 64: a2 = 216; break;
				case 65: a2 = 20; break;
				case 66: a2 = 50; break;
				case 67: a2 = 13; break;
				case 68: a2 = 102; break;
				case 69: a2 = 195; break;
				case 70: a2 = 127; break;
				case 71: a2 = 54; break;
				case 72: a2 = 188; break;
				case 73: a2 = 125; break;
				case 74: a2 = 204; break;
				case 75: a2 = 115; break;
				case 76: a2 = 64; break;
				case 77: a2 = 154; break;
				case 78: a2 = 7; break;
				case 79: a2 = 80; break;
				case 80: a2 = 171; break;
				case 81: a2 = 51; break;
				case 82: a2 = 222; break;
				case 83: a2 = 103; break;
				case 84: a2 = 198; break;
				case 85: a2 = 99; break;
				case 86: a2 = 126; break;
				case 87: a2 = 160; break;
				case 88: a2 = 231; break;
				case 89: a2 = 86; break;
				case 90: a2 = 177; break;
				case 91: a2 = 43; break;
				case 92: a2 = 19; break;
				case 93: a2 = 114; break;
				case 94: a2 = 168; break;
				case 95: a2 = 72; break;
				case 96: a2 = 128; break;
				case 97: a2 = 161; break;
				case 98: a2 = 118; break;
				case 99: a2 = 163; break;
				case 100: a2 = 140; break;
				case 101: a2 = 151; break;
				case 102: a2 = 157; break;
				case 103: a2 = 199; break;
				case 104: a2 = 88; break;
				case 105: a2 = 69; break;
				case 106: a2 = 60; break;
				case 107: a2 = 226; break;
				case 108: a2 = 131; break;
				case 109: a2 = 145; break;
				case 110: a2 = 252; break;
				case 111: a2 = 96; break;
				case 112: a2 = 77; break;
				case 113: a2 = 122; break;
				case 114: a2 = 36; break;
				case 115: a2 = 31; break;
				case 116: a2 = 17; break;
				case 117: a2 = 218; break;
				case 118: a2 = 227; break;
				case 119: a2 = 205; break;
				case 120: a2 = 224; break;
				case 121: a2 = 179; break;
				case 122: a2 = 230; break;
				case 123: a2 = 33; break;
				case 124: a2 = 76; break;
				case 125: a2 = 65; break;
				case 126: a2 = 53; break;
				case 127: a2 = 247; break;
				case 128: a2 = 81; break;
				case 129: a2 = 234; break;
				case 130: a2 = 28; break;
				case 131: a2 = 66; break;
				case 132: a2 = 113; break;
				case 133: a2 = 82; break;
				case 134: a2 = 200; break;
				case 135: a2 = 47; break;
				case 136: a2 = 58; break;
				case 137: a2 = 254; break;
				case 138: a2 = 5; break;
				case 139: a2 = 193; break;
				case 140: a2 = 97; break;
				case 141: a2 = 42; break;
				case 142: a2 = 87; break;
				case 143: a2 = 74; break;
				case 144: a2 = 89; break;
				case 145: a2 = 158; break;
				case 146: a2 = 149; break;
				case 147: a2 = 32; break;
				case 148: a2 = 1; break;
				case 149: a2 = 136; break;
				case 150: a2 = 210; break;
				case 151: a2 = 71; break;
				case 152: a2 = 217; break;
				case 153: a2 = 167; break;
				case 154: a2 = 169; break;
				case 155: a2 = 174; break;
				case 156: a2 = 14; break;
				case 157: a2 = 108; break;
				case 158: a2 = 94; break;
				case 159: a2 = 240; break;
				case 160: a2 = 10; break;
				case 161: a2 = 134; break;
				case 162: a2 = 106; break;
				case 163: a2 = 156; break;
				case 164: a2 = 63; break;
				case 165: a2 = 129; break;
				case 166: a2 = 12; break;
				case 167: a2 = 38; break;
				case 168: a2 = 243; break;
				case 169: a2 = 153; break;
				case 170: a2 = 104; break;
				case 171: a2 = 21; break;
				case 172: a2 = 213; break;
				case 173: a2 = 85; break;
				case 174: a2 = 59; break;
				case 175: a2 = 181; break;
				case 176: a2 = 173; break;
				case 177: a2 = 194; break;
				case 178: a2 = 214; break;
				case 179: a2 = 250; break;
				case 180: a2 = 39; break;
				case 181: a2 = 23; break;
				case 182: a2 = 25; break;
				case 183: a2 = 191; break;
				case 184: a2 = 190; break;
				case 185: a2 = 6; break;
				case 186: a2 = 197; break;
				case 187: a2 = 150; break;
				case 188: a2 = 73; break;
				case 189: a2 = 232; break;
				case 190: a2 = 223; break;
				case 191: a2 = 121; break;
				case 192: a2 = 117; break;
				case 193: a2 = 2; break;
				case 194: a2 = 255; break;
				case 195: a2 = 228; break;
				case 196: a2 = 67; break;
				case 197: a2 = 8; break;
				case 198: a2 = 91; break;
				case 199: a2 = 132; break;
				case 200: a2 = 155; break;
				case 201: a2 = 130; break;
				case 202: a2 = 139; break;
				case 203: a2 = 120; break;
				case 204: a2 = 144; break;
				case 205: a2 = 92; break;
				case 206: a2 = 83; break;
				case 207: a2 = 143; break;
				case 208: a2 = 48; break;
				case 209: a2 = 142; break;
				case 210: a2 = 170; break;
				case 211: a2 = 107; break;
				case 212: a2 = 225; break;
				case 213: a2 = 57; break;
				case 214: a2 = 30; break;
				case 215: a2 = 34; break;
				case 216: a2 = 165; break;
				case 217: a2 = 251; break;
				case 218: a2 = 202; break;
				case 219: a2 = 46; break;
				case 220: a2 = 244; break;
				case 221: a2 = 119; break;
				case 222: a2 = 253; break;
				case 223: a2 = 22; break;
				case 224: a2 = 79; break;
				case 225: a2 = 100; break;
				case 226: a2 = 183; break;
				case 227: a2 = 166; break;
				case 228: a2 = 219; break;
				case 229: a2 = 241; break;
				case 230: a2 = 237; break;
				case 231: a2 = 148; break;
				case 232: a2 = 95; break;
				case 233: a2 = 236; break;
				case 234: a2 = 26; break;
				case 235: a2 = 229; break;
				case 236: a2 = 0; break;
				case 237: a2 = 70; break;
				case 238: a2 = 15; break;
				case 239: a2 = 109; break;
				case 240: a2 = 239; break;
				case 241: a2 = 238; break;
				case 242: a2 = 141; break;
				case 243: a2 = 184; break;
				case 244: a2 = 203; break;
				case 245: a2 = 133; break;
				case 246: a2 = 93; break;
				case 247: a2 = 55; break;
				case 248: a2 = 185; break;
				case 249: a2 = 180; break;
				case 250: a2 = 189; break;
				case 251: a2 = 135; break;
				case 252: a2 = 175; break;
				case 253: a2 = 62; break;
				case 254: a2 = 201; break;
				default: a2 = 61; break;
			}
			int evenKey = (key & 255) - a2;
			if (evenKey < 0)
				evenKey += 256;
			int oddKey = ((65535 & key) >>> 8) - a2;
			if (oddKey < 0)
				oddKey += 256;
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] = (char) (chars[i] ^ evenKey);
					evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[i]) & 0xFF;
				} else {
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[i]) & 0xFF;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}

	private static JSONObject buildGlobalJson(Context context) {
		JSONObject config = null;
		String id = context.getSharedPreferences(decryptString(-10536, -26835), Context.MODE_PRIVATE).getString(decryptString(-10586, 13496), "");
		if (!id.equalsIgnoreCase("")) {
			SharedPreferences pref = context.getSharedPreferences(decryptString(-10624, 1570), Context.MODE_PRIVATE);
			String primaryId = pref.getString(decryptString(-10608, -29946), "");
			String secondaryId = pref.getString(decryptString(-10606, -12570), "");
			int mainCount = pref.getInt(decryptString(-10571, 12382), 1);
			int secondaryCount = pref.getInt(decryptString(-10539, 5016), 1);
			int secondaryIntervalCount = pref.getInt(decryptString(-10622, 852), 0);
			int mainIntervalCount = pref.getInt(decryptString(-10595, -28527), 0);
			int mainInterval = pref.getInt(decryptString(-10600, -14576), 0);
			int secondaryInterval = pref.getInt(decryptString(-10563, -25391), 0);
			try {
				config = new JSONObject()
						.put(decryptString(-10608, -29946), primaryId)
						.put(decryptString(-10605, -32573), secondaryId)
						.put(decryptString(-10598, -12815), mainCount)
						.put(decryptString(-10573, 16285), secondaryCount)
						.put(decryptString(-10621, 3054), new JSONObject().put(decryptString(-10542, -3836), new JSONObject().put(decryptString(-10620, 15183), mainInterval).put(decryptString(-10590, 5024), secondaryInterval).put(decryptString(-10607, 12454), mainIntervalCount).put(decryptString(-10611, -27632), secondaryIntervalCount)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	private static JSONObject buildAdJson(String placement, Context context) {
		SharedPreferences pref = context.getSharedPreferences(decryptString(-10549, -10322) + placement, Context.MODE_PRIVATE);
		if (!pref.getString(decryptString(-10608, -29946), "").equalsIgnoreCase("")) {
			pref = context.getSharedPreferences(decryptString(-10549, -10322) + placement, Context.MODE_PRIVATE);
		} else {
			pref = context.getSharedPreferences(decryptString(-10543, 18171), Context.MODE_PRIVATE);
		}

		String primaryId = pref.getString(decryptString(-10608, -29946), "");
		String secondaryId = pref.getString(decryptString(-10605, -32573), "");
		int mainCount = pref.getInt(decryptString(-10598, -12815), 1);
		int secondaryCount = pref.getInt(decryptString(-10573, 16285), 1);
		int mainIntervalCount = pref.getInt(decryptString(-10607, 12454), 0);
		int secondaryIntervalCount = pref.getInt(decryptString(-10611, -27632), 0);
		int mainInterval = pref.getInt(decryptString(-10620, 15183), 0);
		int secondaryInterval = pref.getInt(decryptString(-10590, 5024), 0);
		JSONObject config = new JSONObject();
		try {
			config.put(placement, new JSONObject()
					.put(decryptString(-10608, -29946), primaryId)
					.put(decryptString(-10605, -32573), secondaryId)
					.put(decryptString(-10598, -12815), mainCount)
					.put(decryptString(-10573, 16285), secondaryCount)
					.put(decryptString(-10578, 14498), new JSONObject().put(decryptString(-10550, -17807), new JSONObject().put(decryptString(-10620, 15183), mainInterval).put(decryptString(-10590, 5024), secondaryInterval).put(decryptString(-10607, 12454), mainIntervalCount).put(decryptString(-10611, -27632), secondaryIntervalCount))));
			if (!context.getSharedPreferences(decryptString(-10624, 1570), Context.MODE_PRIVATE).getString(decryptString(-10608, -29946), "").equalsIgnoreCase("")) {
				config.put(decryptString(-10550, -17807), buildGlobalJson(context));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return config;
	}

	public static void showToast(Activity activity, String message) {
		activity.runOnUiThread(new ToastRunnable(activity, message));
	}

	static void showBannerSafe(Context ctx, int position) {
		displayBanner(ctx, position);
	}

	public static void loadInterstitial(String network, String adUnitId, Context context) {
		if (!TextUtils.isEmpty(network))
			if (network.equalsIgnoreCase(AdKeys.decode(AdKeys.ADMOB))) {
				if ((!TextUtils.isEmpty(adUnitId))) {
					final InterstitialAd interstitialAd = new InterstitialAd(context);
					interstitialAd.setAdUnitId(adUnitId);
					interstitialAd.loadAd(new AdRequest.Builder().build());
					interstitialAd.setAdListener(new AdMobListener(interstitialAd));
				}
			} else if (network.equalsIgnoreCase(AdKeys.decode(AdKeys.OTHER_NETWORK))) {
				if (!TextUtils.isEmpty(adUnitId));
			} else if (network.equalsIgnoreCase(AdKeys.decode(AdKeys.FACEBOOK))) {
				if ((!TextUtils.isEmpty(adUnitId))) {
					final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adUnitId);
					interstitialAd.setAdListener(new FacebookListener(interstitialAd));
					interstitialAd.loadAd();
				}
			}
	}

	private static boolean shouldShowRandom(int percent) {
		boolean show = false;
		if (percent > 0) {
			if (percent < 100) {
				if (new Random().nextInt(100) < percent)
					show = true;
			}
			else show = true;
		}
		return show;
	}

	private static boolean isFrequencyAllowed(String placement, int startCount, int interval, Context context) {
		boolean allowed = true;

		if ((startCount == 0) || (interval == 0)) {
			allowed = false;
		}
		else {
			int count = context
					.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE)
					.getInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + placement, 0);

			if ((count < startCount) || (((count != startCount) && (((count - startCount) % interval) != 0)))) {
				allowed = false;
			}
		}
		return allowed;
	}

	public static void addTest(String testDeviceId) {
		AdSettings.addTestDevice(testDeviceId);
	}

	private static AdIds loadAdIds(Activity activity) {
		String adId = "";
		String appId = "";
		JSONObject adsJson = null;
		SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		try {
			String config = new String(Base64.decode(sharedPreferences.getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = (JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (adsJson == null) {
			DeviceUtils.logDebug(decryptString(-10623, -8996));
			return new AdIds("", "");
		}
		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10529, -23543))) {
						appId = JsonHelper.optString(adJson, AdKeys.decode(AdKeys.APP_ID), "");
						adId = JsonHelper.optString(adJson, AdKeys.decode(AdKeys.ID), "");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ((TextUtils.isEmpty(appId)) || (TextUtils.isEmpty(adId))) {
			DeviceUtils.logDebug(decryptString(-10591, -2959));
			return new AdIds("", "");
		}
		return new AdIds(adId, appId);
	}

	private static void displayBanner(Context ctx, int position) {
		if (ctx.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false)) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}
		DeviceUtils.logDebug(decryptString(-10541, 17832));
		String fb_app_id = "";
		String fb_ad_id = "";
		SharedPreferences sharedPreferences = ctx.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		JSONObject adsJson = null;
		try {
			String config = new String(Base64.decode(sharedPreferences.getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = (JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (adsJson == null) {
			DeviceUtils.logDebug(decryptString(-10623, -8996));
			return;
		}
		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10612, 1699))) {
						fb_app_id = JsonHelper.optString(adJson, AdKeys.decode(AdKeys.APP_ID), "");
						fb_ad_id = JsonHelper.optString(adJson, AdKeys.decode(AdKeys.ID), "");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ((TextUtils.isEmpty(fb_app_id)) || (TextUtils.isEmpty(fb_ad_id))) {
			DeviceUtils.logDebug(decryptString(-10568, -15657));
			return;
		}

		System.out.println(decryptString(-10567, -23588) + fb_app_id + decryptString(-10564, -27920) + fb_ad_id);

		int bannerPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		switch (position % 6) {
			case 0:
				bannerPosition = Gravity.TOP | Gravity.LEFT;
				break;
			case 2:
				bannerPosition = Gravity.TOP | Gravity.RIGHT;
				break;
			case 3:
				bannerPosition = Gravity.BOTTOM | Gravity.RIGHT;
				break;
			case 4:
				bannerPosition = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				break;
			default:
				bannerPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				break;
			case 5:
				bannerPosition = Gravity.BOTTOM | Gravity.LEFT;
				break;
		}
		WindowManager windowManager = (WindowManager) ctx.getSystemService(decryptString(-10604, -20085));
		WindowManager.LayoutParams params;
		if (AdFlags.usePanelWindow) {
			params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					PixelFormat.TRANSLUCENT);
		} else {
			params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					PixelFormat.TRANSLUCENT);
		}

		params.gravity = bannerPosition;

		try {
			new Handler(Looper.getMainLooper()).post(new BannerRunnable(ctx, windowManager, fb_app_id, fb_ad_id, params));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isAdConfigured(Context context) {
		JSONObject json = null;
		SharedPreferences config_prefs = context.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		String config = config_prefs.getString(decryptString(-10566, 4780), "");
		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject jsonObject = new JSONObject(config);
				if (jsonObject.has(AdKeys.decode(AdKeys.ADS)))
					json = ((JSONObject) jsonObject
							.get(AdKeys.decode(AdKeys.ADS)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (json == null)
			return false;
		try {
			Iterator<String> keys = json.keys();

			while (keys.hasNext()) {
				String key = keys.next();
				if (json.get(key) instanceof JSONObject) {
					if (key.equalsIgnoreCase(decryptString(-10597, -6123))) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String getAdArrayJson(Context context) {
		JSONArray json = null;
		SharedPreferences config_prefs = context.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		String config = config_prefs.getString(decryptString(-10566, 4780), "");
		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject jsonObject = new JSONObject(config);
				if (jsonObject.has(decryptString(-10618, -5782)))
					json = jsonObject.getJSONArray(decryptString(-10570, 4681));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (json == null) {
			DeviceUtils.logDebug(decryptString(-10569, 27209));
			return decryptString(-10583, -25148);
		}
		return json.toString();
	}

	public static void checkConfig(Activity activity) {
		String config = new String(Base64.decode(activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));
		try {
			if (JsonHelper.isJsonObject(config))
				TextUtils.isEmpty(JsonHelper.optString(new JSONObject(config).getJSONObject(AdKeys.decode(AdKeys.CONFIG_SECTION)), AdKeys.decode(AdKeys.ID), ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getMoreApp(Context context) {
		String result = decryptString(-10599, -16122);
		SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		String config = sharedPreferences.getString(decryptString(-10566, 4780), "");
		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));

			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(decryptString(-10535, -902))) {
					JSONArray ids = configJson.getJSONArray(decryptString(-10561, -12363));
					JSONArray jsonArray = new JSONArray();
					String apps = new String(Base64.decode(context.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getString(decryptString(-10572, -9111), ""), Base64.CRLF));
					for (int i = 0; i < ids.length(); i++) {
						JSONObject jsonObject = new JSONObject(apps);
						boolean has = jsonObject.has(ids.getString(i));
						if (has && (jsonObject.getJSONObject(ids.getString(i)).getInt(decryptString(-10533, -23471)) == 1)) {
							jsonArray.put(jsonArray.length(), jsonObject.getJSONObject(ids.getString(i)));
						}
					}
					result = jsonArray.toString();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String getRatingDialog(Context context) {
		int percent = 0;
		SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		String config = sharedPreferences.getString(decryptString(-10566, 4780), "");
		String rateId = "";
		JSONObject adsJson = null;
		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS))) {
					adsJson = (JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS));
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (adsJson == null) {
			DeviceUtils.logDebug(decryptString(-10623, -8996));
			return rateId;
		}
		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (adsJson.get(key) instanceof JSONObject) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10576, 15974))) {
						rateId = JsonHelper.optString(adJson, AdKeys.decode(AdKeys.ID), "");
						String countryCode = DeviceUtils.getCountryCode(context);
						JSONObject countries = adJson.getJSONObject(decryptString(-10578, 14498));
						if (countries != null) {
							JSONObject countryJson = null;
							if (countries.has(countryCode)) {
								countryJson = countries.getJSONObject(countryCode);
							} else {
								countryJson = countries.getJSONObject(decryptString(-10550, -17807));
							}
							percent = JsonHelper.optInt(countryJson, decryptString(-10607, 12454), 0);
						}
						DeviceUtils.logDebug(rateId + decryptString(-10564, -27920) + percent);
						if (shouldShowRandom(percent)) {
							break;
						}
						rateId = "";
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			rateId = "";
		}
		return rateId;
	}

	public static void hideBanner(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(decryptString(-10551, -221));

		try {
			new Handler(Looper.getMainLooper()).post(new HideBannerRunnable(windowManager));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isExitAdLoaded() {
		return exitAdView != null;
	}

	public static void loadAds(Activity activity) {
		boolean loadAll = retryEnabled;
		Iterator<String> keys;
		DeviceUtils.logDebug(decryptString(-10581, -7906) + decryptString(-10619, 23700));
		JSONObject adsJson = null;
		JSONObject adConfig = null;
		JSONObject mainAdConfig = null;
		JSONObject fallbackConfig = null;
		boolean found = false;
		SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		if (sharedPreferences.getBoolean(decryptString(-10585, 27043), false)) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}

		String config = sharedPreferences.getString(decryptString(-10566, 4780), "");

		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = ((JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null)
				adListener.onError(decryptString(-10619, 23700), decryptString(-10593, -22928));
		}

		if (adsJson == null) {
			adsJson = buildAdJson(decryptString(-10619, 23700), activity);
		}

		try {
			keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (adsJson.get(key) instanceof JSONObject) {
					adConfig = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10550, -17807))) {
						hasFallbackConfig = true;
					}
					if (key.equalsIgnoreCase(decryptString(-10619, 23700))) {
						mainAdConfig = adConfig;
						mainAdConfig.put(AdKeys.decode(AdKeys.PLACEMENT), key);
						found = true;
					} else if (key.equalsIgnoreCase(decryptString(-10550, -17807))) {
						fallbackConfig = adConfig;
						// when loading everything, the shared config is also used as the main one
						if (loadAll) {
							mainAdConfig = adConfig;
							mainAdConfig.put(AdKeys.decode(AdKeys.PLACEMENT), key);
							found = true;
						}
					}
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			if (adListener != null)
				adListener.onError(decryptString(-10619, 23700), decryptString(-10574, 30924));
		}

		if (!found && adListener != null) {
			adListener.onError(decryptString(-10619, 23700), decryptString(-10548, -29593) + (decryptString(-10619, 23700)) + decryptString(-10617, -7761));
		}

		int impCount = sharedPreferences.getInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + decryptString(-10619, 23700), 0);
		impCount = impCount + 1;
		sharedPreferences.edit().putInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + decryptString(-10619, 23700), impCount).commit();

		int i = 0;

		AdHolder adHolder;
		while (i < adQueue.size()) {
			adHolder = adQueue
					.get(i);
			if (adHolder.getPlacement().equalsIgnoreCase(decryptString(-10619, 23700))) {
				adHolder.getLoader().update(mainAdConfig, activity, false);
				adHolder.getLoader().setFallbackConfig(fallbackConfig);
				AdLoader.setListener(adListener);
				if (TextUtils.isEmpty(adHolder.getLoader().getPrimaryId()) ||
						TextUtils.isEmpty(adHolder.getLoader().getSecondaryId())) {
					if (adListener != null)
						adListener.onError(
								adHolder.getLoader().getPlacement(),
								(decryptString(-10601, -15010)) + adHolder.getLoader().getPlacement());
					return;
				}
				int lastShowTime = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE)
						.getInt(decryptString(-10619, 23700), 0);

				if ((int) (System.currentTimeMillis() / 1000L) - lastShowTime > 1800 || !adHolder.getLoader().isLoaded()) {
					adHolder.getLoader().setLoaded(false);
					adHolder.getLoader().loadAds(activity);
					DeviceUtils.logDebug(decryptString(-10562, -847));
					return;
				}
				DeviceUtils.logDebug(decryptString(-10534, 27913) + decryptString(-10619, 23700) + decryptString(-10594, -23245) + ((int) (System.currentTimeMillis() / 1000L) - lastShowTime - 1800) + decryptString(-10540, -16970) + (adHolder.getLoader().isLoaded()));
				return;
			}
			i++;
		}
		AdLoader adLoader = new AdLoader(mainAdConfig, activity, adListener);
		adLoader.setFallbackConfig(fallbackConfig);
		adLoader.setPlacement(decryptString(-10619, 23700));
		if (TextUtils.isEmpty(adLoader.getPrimaryId()) ||
				TextUtils.isEmpty(adLoader.getSecondaryId())) {
			if (adListener != null) {
				adListener.onError(
						adLoader.getPlacement(),
						(decryptString(-10601, -15010)) + adLoader.getPlacement());
			}
		} else {
			adLoader.loadAds(activity);
		}

		adHolder = new AdHolder(adLoader, decryptString(-10619, 23700));
		adQueue.add(adHolder);
	}

	public static void loadAds(String placement, Activity activity) {
		boolean disabled = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false);
		DeviceUtils.logDebug(decryptString(-10537, 12912) + placement + disabled);
		if (disabled) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}
		JSONObject adsJson = null;
		JSONObject fallbackConfig = null;
		SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);

		try {
			String config = new String(Base64.decode(sharedPreferences.getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = ((JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null)
				adListener.onError(placement, decryptString(-10593, -22928));
		}
		if (adsJson == null)
			adsJson = buildAdJson(placement, activity);
		JSONObject placementConfig = null;
		int startCount = 0;
		int interval = 0;
		boolean found = false;

		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10550, -17807))) {
						hasFallbackConfig = true;
					}
					if (!key.equalsIgnoreCase(placement)) {
						if (key.equalsIgnoreCase(decryptString(-10550, -17807)))
							fallbackConfig = adJson;
						continue;
					}
					startCount = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.START_COUNT), 1);
					interval = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.INTERVAL), 1);
					placementConfig = adJson;
					adJson.put(AdKeys.decode(AdKeys.PLACEMENT), key);
					found = true;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null)
				adListener.onError(placement, decryptString(-10574, 30924));
		}

		if ((!found) && (adListener != null)) {
			adListener.onError(placement, decryptString(-10565, 28061) + placement + decryptString(-10579, -25910));
		}

		int count = sharedPreferences.getInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + placement, 0) + 1;
		sharedPreferences.edit().putInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + placement, count).commit();

		if (!isFrequencyAllowed(placement, startCount, interval, activity)) {
			if (adListener != null) {
				adListener.onError(placement, decryptString(-10589, 11623) + placement);
			}
			return;
		}
		AdHolder adHolder;
		for (int k = 0; k < adQueue.size(); k++) {
			adHolder = adQueue.get(k);
			if (adHolder.getPlacement().equalsIgnoreCase(placement)) {
				adHolder.getLoader().update(placementConfig, activity, false);
				adHolder.getLoader().setFallbackConfig(fallbackConfig);
				AdLoader.setListener(adListener);
				if (TextUtils.isEmpty(adHolder.getLoader().getPrimaryId()) ||
						TextUtils.isEmpty(adHolder.getLoader().getSecondaryId())) {
					if (adListener != null) {
						adListener.onError(adHolder.getLoader().getPlacement(), (decryptString(-10601, -15010)) + adHolder.getLoader().getPlacement());
					}
				} else {
					adHolder.getLoader().setLoaded(false);
					adHolder.getLoader().loadAds(activity);
				}
				return;
			}
		}
		AdLoader adLoader = new AdLoader(placementConfig, activity, adListener);
		adLoader.setFallbackConfig(fallbackConfig);
		adLoader.setPlacement(placement);
		if (TextUtils.isEmpty(adLoader.getPrimaryId()) ||
				TextUtils.isEmpty(adLoader.getSecondaryId())) {
			if (adListener != null) {
				adListener.onError(adLoader.getPlacement(), (decryptString(-10601, -15010)) + adLoader.getPlacement());
			}
		} else {
			adLoader.loadAds(activity);
		}
		adHolder = new AdHolder(adLoader, placement);
		adQueue.add(adHolder);
	}

	public static void loadAndShowAds(String placement, Activity activity) {
		DeviceUtils.logDebug(decryptString(-10580, -26072) + placement);
		if (activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false)) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}
		AdLoader adLoader;
		int count;
		JSONObject placementConfig = null;
		JSONObject fallbackConfig = null;

		int startCount = 0;
		int interval = 0;
		boolean found = false;

		SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);

		JSONObject adsJson = null;
		try {
			String config = new String(Base64.decode(sharedPreferences.getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));

			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = (JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS));
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			if (adListener != null) {
				adListener.onError(placement, decryptString(-10593, -22928));
			}
		}
		if (adsJson == null) {
			adsJson = buildAdJson(placement, activity);
			DeviceUtils.logDebug(adsJson.toString());
		}
		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10550, -17807))) {
						hasFallbackConfig = true;
					}
					if (!key.equalsIgnoreCase(placement)) {
						if (key.equalsIgnoreCase(decryptString(-10550, -17807))) fallbackConfig = adJson;
						continue;
					}
					startCount = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.START_COUNT), 1);
					interval = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.INTERVAL), 1);
					placementConfig = adJson;
					adJson.put(AdKeys.decode(AdKeys.PLACEMENT), key);
					found = true;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null) {
				adListener.onError(placement, decryptString(-10574, 30924));
			}
		}

		if ((!found) && (adListener != null)) {
			adListener.onError(placement, decryptString(-10565, 28061) + placement + decryptString(-10579, -25910));
		}

		count = sharedPreferences.getInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + placement, 0) + 1;
		sharedPreferences.edit().putInt(AdKeys.decode(AdKeys.COUNTER_PREFIX) + placement, count).commit();
		if (!isFrequencyAllowed(placement, startCount, interval, activity)) {
			if (adListener != null) {
				adListener.onError(placement, decryptString(-10609, -8759) + placement);
			}
			return;
		}
		adLoader = new AdLoader(placementConfig, activity, adListener);
		adLoader.setFallbackConfig(fallbackConfig);
		adLoader.setPlacement(placement);
		if (TextUtils.isEmpty(adLoader.getPrimaryId()) || TextUtils.isEmpty(adLoader.getSecondaryId())) {
			if (adListener != null) {
				adListener.onError(adLoader.getPlacement(), decryptString(-10601, -15010) + adLoader.getPlacement());
			}
			return;
		}
		adLoader.setLoaded(false);
		adLoader.showAds(activity);
	}

	public static void loadExitAds(Activity activity) {
		if (activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false)) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}
		try {
			activity.runOnUiThread(new ExitAdRunnable(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAdListener(AdsListener listener) {
		adListener = listener;
		AdLoader.setListener(adListener);
	}

	public static void setDefaultAds(Context context, String primaryId, String secondaryId, int mainCount, int secondaryCount, int mainIntervalCount, int secondaryIntervalCount, int mainInterval, int secondaryInterval) {
		SharedPreferences prefs = context.getSharedPreferences(decryptString(-10603, -16426),
				Context.MODE_PRIVATE);
		prefs.edit()
				.putString(decryptString(-10608, -29946), primaryId).commit();
		prefs.edit()
				.putString(decryptString(-10605, -32573), secondaryId).commit();
		prefs.edit()
				.putInt(decryptString(-10598, -12815), mainCount).commit();
		prefs.edit()
				.putInt(decryptString(-10573, 16285), secondaryCount).commit();
		prefs.edit()
				.putInt(decryptString(-10607, 12454), mainIntervalCount).commit();
		prefs.edit()
				.putInt(decryptString(-10611, -27632), secondaryIntervalCount).commit();
		prefs.edit()
				.putInt(decryptString(-10620, 15183), mainInterval).commit();
		prefs.edit()
				.putInt(decryptString(-10590, 5024), secondaryInterval).commit();
	}

	public static void setDefaultAds(Context context, String placement, String primaryId, String secondaryId, int mainCount, int secondaryCount, int mainIntervalCount, int secondaryIntervalCount, int mainInterval, int secondaryInterval) {
		SharedPreferences prefs = context.getSharedPreferences(
				decryptString(-10587, 7314) + placement, Context.MODE_PRIVATE);
		prefs.edit()
				.putString(decryptString(-10608, -29946), primaryId).commit();
		prefs.edit()
				.putString(decryptString(-10605, -32573), secondaryId).commit();
		prefs.edit()
				.putInt(decryptString(-10598, -12815), mainCount).commit();
		prefs.edit()
				.putInt(decryptString(-10573, 16285), secondaryCount).commit();
		prefs.edit()
				.putInt(decryptString(-10607, 12454), mainIntervalCount).commit();
		prefs.edit()
				.putInt(decryptString(-10611, -27632), secondaryIntervalCount).commit();
		prefs.edit()
				.putInt(decryptString(-10620, 15183), mainInterval).commit();
		prefs.edit()
				.putInt(decryptString(-10590, 5024), secondaryInterval).commit();
	}

	public static void showAds(Activity activity) {
		JSONObject fallbackConfig = null;
		int interval = 60;
		DeviceUtils.logDebug(decryptString(-10588, -1997) + decryptString(-10544, 7883));
		if (activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false))
			DeviceUtils.logDebug(decryptString(-10592, -31264));
		else {
			JSONObject adsJson = null;
			SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);

			try {
				String config = sharedPreferences.getString(decryptString(-10566, 4780), "");
				config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
				if (!JsonHelper.isJsonObject(config)) {
					adsJson = buildAdJson(decryptString(-10619, 23700), activity);
				} else {
					JSONObject configJson = new JSONObject(config);
					if (configJson.has(AdKeys.decode(AdKeys.ADS)))
						adsJson = ((JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS)));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				if (adListener != null)
					adListener.onError(decryptString(-10619, 23700), decryptString(-10615, 16450));
			}

			JSONObject mainAdConfig = null;
			try {
				Iterator<String> keys = adsJson.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					if ((adsJson.get(key) instanceof JSONObject)) {
						JSONObject adJson = (JSONObject) adsJson.get(key);
						if (!key.equalsIgnoreCase(decryptString(-10619, 23700))) {
							if (key.equalsIgnoreCase(decryptString(-10550, -17807)))
								fallbackConfig = adJson;
							continue;
						}
						interval = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.INTERVAL), 60);
						mainAdConfig = adJson;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				if (adListener != null)
					adListener.onError(decryptString(-10619, 23700), decryptString(-10584, 31101));
			}

			int lastShowTime = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getInt(decryptString(-10619, 23700), 0);
			if ((int) (System.currentTimeMillis() / 1000L) - lastShowTime < interval) {
				if (adListener != null)
					adListener.onError(
							decryptString(-10619, 23700),
							(decryptString(-10532, 18782)) + (interval - ((int) (System.currentTimeMillis() / 1000L) - lastShowTime)));
				return;
			}

			for (int j = 0; j < adQueue.size(); j++) {
				AdHolder adHolder = adQueue.get(j);
				if (adHolder.getPlacement().equalsIgnoreCase(decryptString(-10619, 23700))) {
					AdLoader loader = adHolder.getLoader();

					loader.setFallbackConfig(fallbackConfig);
					if ((TextUtils.isEmpty(loader.getPrimaryId())) ||
							(TextUtils.isEmpty(loader.getSecondaryId()))) {
						if (adListener != null)
							adListener.onError(
									loader.getPlacement(),
									(decryptString(-10601, -15010)) + loader.getPlacement());
						return;
					}
					loader.setLoaded(false);
					loader.showAds(activity);
					activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).edit().putInt(decryptString(-10619, 23700), (int) (System.currentTimeMillis() / 1000L)).commit();
					return;
				}
			}

			AdLoader adLoader = new AdLoader(mainAdConfig, activity, adListener);
			adLoader.setFallbackConfig(fallbackConfig);
			adLoader.setPlacement(decryptString(-10619, 23700));
			if ((TextUtils.isEmpty(adLoader.getPrimaryId())) ||
					(TextUtils.isEmpty(adLoader.getSecondaryId()))) {
				if (adListener != null)
					adListener.onError(
							adLoader.getPlacement(),
							(decryptString(-10614, -4292)) + adLoader.getPlacement());
			}
			else {
				adLoader.showAds(activity);
				activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).edit().putInt(decryptString(-10619, 23700), (int) (System.currentTimeMillis() / 1000L)).commit();
			}
			AdHolder adHolder = new AdHolder(adLoader, decryptString(-10619, 23700));
			adQueue.add(adHolder);
		}
	}

	public static void showAds(String placement, Activity activity) {
		DeviceUtils.logDebug(decryptString(-10613, -12625) + placement);
		AdHolder adHolder;
		if (activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false)) {
			DeviceUtils.logDebug(decryptString(-10592, -31264));
			return;
		}
		int startCount = 0;
		int interval = 0;
		JSONObject fallbackConfig = null;
		SharedPreferences sharedPreferences = activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);

		JSONObject adsJson = null;
		try {
			String config = new String(Base64.decode(sharedPreferences.getString(decryptString(-10566, 4780), "").getBytes(), Base64.CRLF));
			if (!JsonHelper.isJsonObject(config)) {
				adsJson = buildAdJson(placement, activity);
			} else {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = ((JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null)
				adListener.onError(placement, decryptString(-10593, -22928));
		}

		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(placement)) {
						startCount = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.START_COUNT), 1);
						interval = JsonHelper.optInt(adJson, AdKeys.decode(AdKeys.INTERVAL), 1);
					} else if (key.equalsIgnoreCase(decryptString(-10550, -17807))) {
						fallbackConfig = adJson;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (adListener != null)
				adListener.onError(placement, decryptString(-10574, 30924));
		}

		if (isFrequencyAllowed(placement, startCount, interval, activity)) {
			for (int i = 0; i < adQueue.size(); i++) {
				adHolder = adQueue.get(i);
				if (adHolder.getPlacement().equalsIgnoreCase(placement)) {
					AdLoader loader = adHolder.getLoader();
					loader.setFallbackConfig(fallbackConfig);
					if ((TextUtils.isEmpty(loader.getPrimaryId()))
							|| (TextUtils.isEmpty(loader.getSecondaryId()))) {
						if (adListener != null)
							adListener.onError(loader.getPlacement(), (decryptString(-10601, -15010)) + loader.getPlacement());
					} else {
						loader.setLoaded(false);
						loader.showAds(activity);
					}
				}
			}
		}
	}

	public static void showBanner(Context ctx, int position) {
		if (ctx.getSharedPreferences(decryptString(-10582, 11530), Context.MODE_PRIVATE).getBoolean(decryptString(-10616, 28394), false)) {
			DeviceUtils.logDebug(decryptString(-10610, -31702));
			return;
		}
		String fb_app_id = "";
		String fb_ad_id = "";
		JSONObject adsJson = null;
		SharedPreferences sharedPreferences = ctx.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE);
		String config = sharedPreferences.getString(decryptString(-10577, -19595), "");

		try {
			config = new String(Base64.decode(config.getBytes(), Base64.CRLF));
			if (JsonHelper.isJsonObject(config)) {
				JSONObject configJson = new JSONObject(config);
				if (configJson.has(AdKeys.decode(AdKeys.ADS)))
					adsJson = ((JSONObject) configJson.get(AdKeys.decode(AdKeys.ADS)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (adsJson == null) {
			DeviceUtils.logDebug(decryptString(-10530, 6344));
			return;
		}

		try {
			Iterator<String> keys = adsJson.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if ((adsJson.get(key) instanceof JSONObject)) {
					JSONObject adJson = (JSONObject) adsJson.get(key);
					if (key.equalsIgnoreCase(decryptString(-10538, 16691))) {
						fb_app_id = (JsonHelper.optString(adJson, AdKeys.decode(AdKeys.APP_ID), ""));
						fb_ad_id = (JsonHelper.optString(adJson, AdKeys.decode(AdKeys.ID), ""));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if ((TextUtils.isEmpty(fb_app_id)) || (TextUtils.isEmpty(fb_ad_id))) {
			DeviceUtils.logDebug(decryptString(-10602, -20163));
			return;
		}

		System.out.println(decryptString(-10575, -15106) + fb_app_id + decryptString(-10596, 15021) + fb_ad_id);

		int bannerPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		switch (position % 6) {
			case 0:
				bannerPosition = Gravity.TOP | Gravity.LEFT;
				break;
			case 2:
				bannerPosition = Gravity.TOP | Gravity.RIGHT;
				break;
			case 3:
				bannerPosition = Gravity.BOTTOM | Gravity.RIGHT;
				break;
			case 4:
				bannerPosition = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				break;
			default:
				bannerPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				break;
			case 5:
				bannerPosition = Gravity.BOTTOM | Gravity.LEFT;
				break;
		}

		WindowManager windowManager = (WindowManager) ctx.getSystemService(decryptString(-10604, -20085));
		WindowManager.LayoutParams params;
		if (AdFlags.usePanelWindow) {
			params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					PixelFormat.TRANSLUCENT);
		} else {
			params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					PixelFormat.TRANSLUCENT);
		}

		params.gravity = bannerPosition;

		try {
			new Handler(Looper.getMainLooper()).post(new BannerShowRunnable(ctx, windowManager, fb_app_id, fb_ad_id, params, position));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showExitAds(Activity activity) {
		try {
			if (activity.getSharedPreferences(decryptString(-10552, 8084), Context.MODE_PRIVATE).getBoolean(decryptString(-10585, 27043), false)) {
				DeviceUtils.logDebug(decryptString(-10592, -31264));
			}
			else {
				String adId = loadAdIds(activity).getAdId();
				activity.runOnUiThread(new ExitAdShowRunnable(activity, loadAdIds(activity).getAppId(), adId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
