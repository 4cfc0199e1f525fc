package com.wellavan.tinglib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class FileUtils {

    public static int formatCounter;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    private static final String PRELOADED_TEXT;
    public static FileFilter primaryFilter;
    public static FileFilter secondaryFilter;
    public static FileFilter tertiaryFilter;

    static {
        String[] strings = new String[21];
        int count = 0;
        String packed = "\u00165\u0002U\u00bd\u0004\u00a3\u0084V\u0002\u0004fb\u00eem\u0004=G\u00fc\u007f\u0010\u00e3\u00c7\u00ba\u00d1:E\u00fdq\u00e2;\u00d8\u0089\u0008'Ad\u0002G\u00d0";
        int packedLength = packed.length();
        int segmentLength = 2;
        int position = -1;
        boolean secondPart = false;
        // 两段打包字符串，每段由“长度+内容”组成，内容按位置异或还原
        while (true) {
            int start = position + 1;
            char[] chars = packed.substring(start, start + segmentLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0: { mask = 20; break; }
                    case 1: { mask = 95; break; }
                    case 2: { mask = 59; break; }
                    case 3: { mask = 57; break; }
                    case 4: { mask = 50; break; }
                    case 5: { mask = 103; break; }
                    default: { mask = 30; break; }
                }
                chars[i] = (char) (mask ^ chars[i]);
                i++;
            } while (i < chars.length);
            strings[count++] = new String(chars).intern();
            position = start + segmentLength;
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            packed = "\u00b4\u00824\u00d2u\u009a\u0010\u0095\u0004j\\q@\u0002\u00a0\u001c\u0004U6\u0096\r\u000b\u0004\u000e\u00f6J\u00a1\u00b4\u00ae\u00e0m0U\u0004>\u00e6\u009cK\u0002\u001f\u00d3\u0017\u008d(w,\u0084\u00e0\u00d2\u009c\u00af\u00b7\u00b2;\u00fd\u00ddf\u00e6\u00d9X\u00d5\u0018\u00acC\u0015\u0004SBH\u00da\u0005\u0009-\u00035,\u0001I\u000fZj\u00dc\u00f5\u00b1C=\u000f\u00dd\u00f2\u00a5`\u001f\u00d28\u0009h\nV\u00b2+\u00ab\u00ab\u001b\u00de\u0004&\u00fa\u00e6y";
            packedLength = packed.length();
            segmentLength = 8;
            position = -1;
        }
        encodedStrings = strings;
        decodedStrings = new String[21];
        PRELOADED_TEXT = decodeString(10184, 23934);
        primaryFilter = new PrimaryFileFilter();
        secondaryFilter = new SecondaryFileFilter();
        tertiaryFilter = new TertiaryFileFilter();
    }

    // 按索引解码字符串并缓存
    private static String decodeString(int id, int key) {
        int index = (id ^ 0x27cf) & 0xFFFF;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int bloge;
            switch (chars[0] & 255) {
                case 0: { bloge = 206; break; }
                case 1: { bloge = 68; break; }
                case 2: { bloge = 176; break; }
                case 3: { bloge = 1; break; }
                case 4: { bloge = 233; break; }
                case 5: { bloge = 94; break; }
                case 6: { bloge = 19; break; }
                case 7: { bloge = 197; break; }
                case 8: { bloge = 45; break; }
                case 9: { bloge = 202; break; }
                case 10: { bloge = 71; break; }
                case 11: { bloge = 57; break; }
                case 12: { bloge = 227; break; }
                case 13: { bloge = 75; break; }
                case 14: { bloge = 255; break; }
                case 15: { bloge = 27; break; }
                case 16: { bloge = 234; break; }
                case 17: { bloge = 163; break; }
                case 18: { bloge = 201; break; }
                case 19: { bloge = 86; break; }
                case 20: { bloge = 0; break; }
                case 21: { bloge = 85; break; }
                case 22: { bloge = 92; break; }
                case 23: { bloge = 210; break; }
                case 24: { bloge = 228; break; }
                case 25: { bloge = 55; break; }
                case 26: { bloge = 236; break; }
                case 27: { bloge = 252; break; }
                case 28: { bloge = 139; break; }
                case 29: { bloge = 179; break; }
                case 30: { bloge = 127; break; }
                case 31: { bloge = 225; break; }
                case 32: { bloge = 246; break; }
                case 33: { bloge = 28; break; }
                case 34: { bloge = 192; break; }
                case 35: { bloge = 105; break; }
                case 36: { bloge = 152; break; }
                case 37: { bloge = 159; break; }
                case 38: { bloge = 142; break; }
                case 39: { bloge = 191; break; }
                case 40: { bloge = 182; break; }
                case 41: { bloge = 31; break; }
                case 42: { bloge = 217; break; }
                case 43: { bloge = 172; break; }
                case 44: { bloge = 104; break; }
                case 45: { bloge = 223; break; }
                case 46: { bloge = 95; break; }
                case 47: { bloge = 173; break; }
                case 48: { bloge = 171; break; }
                case 49: { bloge = 50; break; }
                case 50: { bloge = 253; break; }
                case 51: { bloge = 109; break; }
                case 52: { bloge = 148; break; }
                case 53: { bloge = 232; break; }
                case 54: { bloge = 79; break; }
                case 55: { bloge = 222; break; }
                case 56: { bloge = 166; break; }
                case 57: { bloge = 147; break; }
                case 58: { bloge = 115; break; }
                case 59: { bloge = 240; break; }
                case 60: { bloge = 131; break; }
                case 61: { bloge = 3; break; }
                case 62: { bloge = 72; break; }
                case 63: { bloge = 128; break; }
                case 64: { bloge = 89; break; }
                case 65: { bloge = 247; break; }
                case 66: { bloge = 20; break; }
                case 67: { bloge = 29; break; }
                case 68: { bloge = 65; break; }
                case 69: { bloge = 51; break; }
                case 70: { bloge = 81; break; }
                case 71: { bloge = 168; break; }
                case 72: { bloge = 199; break; }
                case 73: { bloge = 204; break; }
                case 74: { bloge = 24; break; }
                case 75: { bloge = 42; break; }
                case 76: { bloge = 203; break; }
                case 77: { bloge = 34; break; }
                case 78: { bloge = 195; break; }
                case 79: { bloge = 231; break; }
                case 80: { bloge = 144; break; }
                case 81: { bloge = 30; break; }
                case 82: { bloge = 117; break; }
                case 83: { bloge = 83; break; }
                case 84: { bloge = 205; break; }
                case 85: { bloge = 190; break; }
                case 86: { bloge = 59; break; }
                case 87: { bloge = 110; break; }
                case 88: { bloge = 154; break; }
                case 89: { bloge = 178; break; }
                case 90: { bloge = 219; break; }
                case 91: { bloge = 220; break; }
                case 92: { bloge = 132; break; }
                case 93: { bloge = 15; break; }
                case 94: { bloge = 58; break; }
                case 95: { bloge = 93; break; }
                case 96: { bloge = 112; break; }
                case 97: { bloge = 180; break; }
                case 98: { bloge = 103; break; }
                case 99: { bloge = 116; break; }
                case 100: { bloge = 49; break; }
                case 101: { bloge = 151; break; }
                case 102: { bloge = 36; break; }
                case 103: { bloge = 149; break; }
                case 104: { bloge = 26; break; }
                case 105: { bloge = 102; break; }
                case 106: { bloge = 10; break; }
                case 107: { bloge = 157; break; }
                case 108: { bloge = 129; break; }
                case 109: { bloge = 99; break; }
                case 110: { bloge = 249; break; }
                case 111: { bloge = 208; break; }
                case 112: { bloge = 212; break; }
                case 113: { bloge = 243; break; }
                case 114: { bloge = 35; break; }
                case 115: { bloge = 8; break; }
                case 116: { bloge = 209; break; }
                case 117: { bloge = 145; break; }
                case 118: { bloge = 169; break; }
                case 119: { bloge = 90; break; }
                case 120: { bloge = 39; break; }
                case 121: { bloge = 62; break; }
                case 122: { bloge = 245; break; }
                case 123: { bloge = 96; break; }
                case 124: { bloge = 239; break; }
                case 125: { bloge = 121; break; }
                case 126: { bloge = 37; break; }
                case 127: { bloge = 98; break; }
                case 128: { bloge = 193; break; }
                case 129: { bloge = 106; break; }
                case 130: { bloge = 211; break; }
                case 131: { bloge = 2; break; }
                case 132: { bloge = 60; break; }
                case 133: { bloge = 187; break; }
                case 134: { bloge = 33; break; }
                case 135: { bloge = 162; break; }
                case 136: { bloge = 74; break; }
                case 137: { bloge = 66; break; }
                case 138: { bloge = 181; break; }
                case 139: { bloge = 160; break; }
                case 140: { bloge = 150; break; }
                case 141: { bloge = 63; break; }
                case 142: { bloge = 113; break; }
                case 143: { bloge = 215; break; }
                case 144: { bloge = 136; break; }
                case 145: { bloge = 143; break; }
                case 146: { bloge = 125; break; }
                case 147: { bloge = 25; break; }
                case 148: { bloge = 241; break; }
                case 149: { bloge = 224; break; }
                case 150: { bloge = 185; break; }
                case 151: { bloge = 186; break; }
                case 152: { bloge = 4; break; }
                case 153: { bloge = 153; break; }
                case 154: { bloge = 200; break; }
                case 155: { bloge = 23; break; }
                case 156: { bloge = 7; break; }
                case 157: { bloge = 44; break; }
                case 158: { bloge = 196; break; }
                case 159: { bloge = 165; break; }
                case 160: { bloge = 174; break; }
                case 161: { bloge = 120; break; }
                case 162: { bloge = 130; break; }
                case 163: { bloge = 177; break; }
                case 164: { bloge = 184; break; }
                case 165: { bloge = 88; break; }
                case 166: { bloge = 91; break; }
                case 167: { bloge = 18; break; }
                case 168: { bloge = 11; break; }
                case 169: { bloge = 12; break; }
                case 170: { bloge = 207; break; }
                case 171: { bloge = 61; break; }
                case 172: { bloge = 229; break; }
                case 173: { bloge = 251; break; }
                case 174: { bloge = 54; break; }
                case 175: { bloge = 221; break; }
                case 176: { bloge = 216; break; }
                case 177: { bloge = 46; break; }
                case 178: { bloge = 238; break; }
                case 179: { bloge = 82; break; }
                case 180: { bloge = 244; break; }
                case 181: { bloge = 22; break; }
                case 182: { bloge = 77; break; }
                case 183: { bloge = 56; break; }
                case 184: { bloge = 5; break; }
                case 185: { bloge = 70; break; }
                case 186: { bloge = 21; break; }
                case 187: { bloge = 6; break; }
                case 188: { bloge = 213; break; }
                case 189: { bloge = 134; break; }
                case 190: { bloge = 218; break; }
                case 191: { bloge = 13; break; }
                case 192: { bloge = 135; break; }
                case 193: { bloge = 67; break; }
                case 194: { bloge = 254; break; }
                case 195: { bloge = 43; break; }
                case 196: { bloge = 114; break; }
                case 197: { bloge = 155; break; }
                case 198: { bloge = 138; break; }
                case 199: { bloge = 189; break; }
                case 200: { bloge = 161; break; }
                case 201: { bloge = 141; break; }
                case 202: { bloge = 158; break; }
                case 203: { bloge = 137; break; }
                case 204: { bloge = 175; break; }
                case 205: { bloge = 17; break; }
                case 206: { bloge = 242; break; }
                case 207: { bloge = 14; break; }
                case 208: { bloge = 156; break; }
                case 209: { bloge = 64; break; }
                case 210: { bloge = 101; break; }
                case 211: { bloge = 133; break; }
                case 212: { bloge = 237; break; }
                case 213: { bloge = 53; break; }
                case 214: { bloge = 122; break; }
                case 215: { bloge = 118; break; }
                case 216: { bloge = 73; break; }
                case 217: { bloge = 76; break; }
                case 218: { bloge = 48; break; }
                case 219: { bloge = 164; break; }
                case 220: { bloge = 226; break; }
                case 221: { bloge = 188; break; }
                case 222: { bloge = 123; break; }
                case 223: { bloge = 183; break; }
                case 224: { bloge = 9; break; }
                case 225: { bloge = 126; break; }
                case 226: { bloge = 32; break; }
                case 227: { bloge = 198; break; }
                case 228: { bloge = 69; break; }
                case 229: { bloge = 87; break; }
                case 230: { bloge = 146; break; }
                case 231: { bloge = 111; break; }
                case 232: { bloge = 119; break; }
                case 233: { bloge = 47; break; }
                case 234: { bloge = 230; break; }
                case 235: { bloge = 214; break; }
                case 236: { bloge = 97; break; }
                case 237: { bloge = 235; break; }
                case 238: { bloge = 52; break; }
                case 239: { bloge = 16; break; }
                case 240: { bloge = 80; break; }
                case 241: { bloge = 100; break; }
                case 242: { bloge = 140; break; }
                case 243: { bloge = 124; break; }
                case 244: { bloge = 248; break; }
                case 245: { bloge = 107; break; }
                case 246: { bloge = 170; break; }
                case 247: { bloge = 194; break; }
                case 248: { bloge = 167; break; }
                case 249: { bloge = 38; break; }
                case 250: { bloge = 78; break; }
                case 251: { bloge = 108; break; }
                case 252: { bloge = 84; break; }
                case 253: { bloge = 40; break; }
                case 254: { bloge = 41; break; }
                default: { bloge = 250; break; }
            }
            int evenKey = (key & 255) - bloge;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 65535) >>> 8) - bloge;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[i]) & 255;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[i]) & 255;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * 旋转图片
     * @param bitmap		原图Bitmap
     * @param filePath	    原图本地路径
     */
    public static Bitmap rotateBitmapByExif(Bitmap bitmap, String filePath) {
        Bitmap resultBitmap = bitmap;
        int flag = TingLib.controlFlag;

        try {
            int degree = 0;
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(decodeString(10180, 3401),
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    if(flag==0) break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    if(flag==0) break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

            if (degree != 0) { // 旋转图片
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.preRotate(degree);
                resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            }
        } catch (IOException e) {
            resultBitmap = null;
        }

        return resultBitmap;
    }

    public static String formatPercent(float f) {
        return new BigDecimal(f *100).setScale(2, BigDecimal.ROUND_HALF_UP)+"";
    }

    public static String formatFileSize(long contentLength) {
         String fileSize = null;
        int flag = TingLib.controlFlag;
        float f = contentLength;
           if( f < 1024.0f){
               fileSize = (new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)) + decodeString(10206, 9006);
           }
           else {
               f = f/1024.0f;
               if(f<1024.0f)
                   fileSize = (new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)) + decodeString(10185, 8299);
               else{
                   f =  f/1024.0f;
                   if(f<1024.0f)
                       fileSize = (new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)) + decodeString(10191, -9985);
                   else {
                       f = f/1024.0f;
                       if(f<1024.0f)
                           fileSize = (new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)) + decodeString(10182, -2585);
                      else{
                           f = f/1024.0f;
                           fileSize = (new BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)) +decodeString(10190, -26868);
                           if(formatCounter!=0) {
                               flag++;
                               TingLib.controlFlag = flag;
                           }
                       }
                   }
               }
           }

        return  fileSize;

    }

    // 获取目录文件名
    public static List<String> listFileNames(String path, FileFilter filter, boolean isFullName) {
          File file = new File(path);
          File[] files = file.listFiles(filter);
          List<String> list = new ArrayList<String>();
          if(files!=null){
            for(File f : files) {
            list.add(getFileName(f.getAbsolutePath(), isFullName));
            }
          }
            return  list;
    }

    public static List<String> listMediaFiles(String MEDIA_FOLDER_PATH, boolean loopFiles) {
        File directory = new File(MEDIA_FOLDER_PATH);
        File[] fList = directory.listFiles();
        int flag = TingLib.controlFlag;
        List<String> files = new ArrayList<String>();
        if (fList != null){
            int i = 0;
            while (i < fList.length) {
                File file = fList[i];
                boolean checkName;
                if (file.isDirectory()) {
                    files.addAll(listMediaFiles(file.getPath(), loopFiles));
                    checkName = false;
                } else {
                    checkName = true;
                }
                while (true) {
                    if (checkName) {
                        String name = file.getName().toLowerCase();
                        if (name.endsWith(decodeString(10183, -26507))||
                                name.endsWith(decodeString(10189, -5679))||
                                name.endsWith(decodeString(10207, -13338))||
                                name.endsWith(decodeString(10203, -15079))||
                                name.endsWith(decodeString(10188, 29567))){

                            files.add(file.getAbsolutePath());
                        }
                    }
                    i++;
                    if (flag == 0) {
                        break;
                    }
                    checkName = true;
                }
            }
        }
        return  files;
    }

    public static void writeStreamToFile(InputStream is, String filePath) {
        byte[] buffer = new byte[1000];
        try {
            BufferedOutputStream  bos= new BufferedOutputStream(new FileOutputStream(new File(filePath)));
            while(true){
                int count =is.read(buffer);
                if (count <= -1){
                    bos.close();
                    return;
                }
                bos.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 创建目录
     */
    public static void createDirectory(String dirPath) {
        File dir = new File(dirPath);
        if(!dir.exists()){
        	dir.mkdirs();
        }
    }
    
    /**
     * 写本地文件
     * @param filePath  文件路径
     * @param content       写入内容
     * @param append       false：覆盖原内容  ; true:追加
     */
    public static void writeTextToFile(String filePath, String content, boolean append){
        try {
            File file = new File(filePath);
            //文件夹不存在, 新建
            try {
            	if (!file.getParentFile().exists()) {
            		file.getParentFile().mkdirs();
            	}
            } catch(Exception e) {
            	throw e;
            }
            
            if (!file.exists()) {
            	file.createNewFile();
            	file = new File(filePath);
            }
            
            FileWriter mFW= new FileWriter(file, append);

		    if (content != null && !"".equals(content)) {
				mFW.write(content);
				mFW.flush();
			}
            
			mFW.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * 复制Assets文件到目标目录文件下
	 * @param fromAssetPath     资源路径
	 * @param targetDirPath     目标目录
	 * @param newFileName   	目标文件
	 */
	public static boolean copyAssetToFile(Context context, String fromAssetPath, String targetDirPath, String newFileName) {
		DataInputStream dis = null;
		FileOutputStream fos = null;
		
		try {
			dis = new DataInputStream(context.getAssets().open(fromAssetPath));
			
			FileUtils.createDirectory(targetDirPath);
			File targetFile = new File(targetDirPath , newFileName);
			
			try {
				if(targetFile.exists()){
					targetFile.delete();
				}
			} catch (Exception e) {
				throw e;
			}
			
        	fos = new FileOutputStream(targetFile);
						
			int length = -1;
			byte[] buffer = new byte[1024];
			while((length = dis.read(buffer)) != -1) {				
				fos.write(buffer, 0, length);
			}
			
			fos.flush();
			return true;
		} catch(Exception e) {
			Log.w(decodeString(10204, 11049), decodeString(10177, -20077) + e.toString());
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				
				if (dis != null) {
					dis.close();
				}
			} catch (Exception e) {}
		}
		
		return false;
	}
	
	/**
	 * 按顺序写入字节数组
	 * 
	 * @param processFile   写入文件
	 * @param bytes         字节数组列表
	 */
	public static boolean writeBytesToFile(File processFile, List<byte[]> bytes) {
	    boolean rs = false;
	    BufferedOutputStream bos = null;
	    
	    try {
	        bos = new BufferedOutputStream(new FileOutputStream(processFile));
	        
	        for (byte[] b : bytes) {
	            bos.write(b);
	        }
	        
	        return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
        	        bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
	    
	    return rs;
	}
	
	/**
	 * 按顺序追加字节数组
	 * 
	 * @param processFile   写入文件
	 * @param bytes         字节数组列表
	 */
	public static boolean appendBytesToFile(File processFile, byte[] ...bytes) {
	    boolean rs = false;
	    RandomAccessFile rafile = null;
	    
	    try {
	        rafile = new RandomAccessFile(processFile, decodeString(10178, 13490));
	        rafile.seek(processFile.length());
	        
	        for (byte[] b : bytes) {
	            rafile.write(b);
	        }
	        
	        return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rafile != null) {
                try {
                    rafile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
	    
	    return rs;
	}
	
	
	/**
	 * 清除目录下所有文件与所有文件夹
	 * 
	 * @param filter	文件过滤
	 */
	public static boolean deleteFilesWithFilter(String path, FilenameFilter filter) {
		boolean rs = false;
		
		File folder = new File(path);
		
		if (folder.exists()) {
			if (folder.isDirectory()) {
				File[] files = folder.listFiles(filter);
				for (int i=0, l=files.length; i<l; i++) {
					if (files[i].isFile()) {
						files[i].delete();
					}
					
					if (files[i].isDirectory()) {
						//delete includes sub folders
						deleteFilesWithFilter(files[i].getAbsolutePath(), filter);
						
						String[] ls = files[i].list();
						if ( ls == null || ls.length <= 0) {
							files[i].delete();
						}
						
						rs = true;
					}
				}
			}
		} else {
			return true;
		}
		
		return rs;
	}

    /**
     * 复制文件
     */
    public static boolean copyFile(String sourcePath, String toPath) {
        boolean success = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(sourcePath);
            fos = new FileOutputStream(toPath);

            int length = -1;
            byte[] buffer = new byte[1024];
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }

            fos.flush();
            success = true;
        } catch (Exception e) {
            System.out.println(decodeString(10186, -18090) + e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }

    /**
     * 保存由Bitmap编译成的JPEG图片至指定目录
     */
    public static boolean saveBitmapJpeg(String dirPath, String fileName, Bitmap bm) {
        boolean success = false;

        try {
            File folder = new File(dirPath);
            if (!folder.exists()) {
                boolean rs = folder.mkdirs();
                if(!rs)
                	return false;
            }
            
            //若文件名为空，使用当前系统时间的毫秒数作为文件名
            if(fileName == null || fileName.trim().length() == 0){
                fileName = System.currentTimeMillis() + decodeString(10189, -5679);
            }

            FileOutputStream fos = new FileOutputStream(new File(dirPath, fileName));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }
    
    /**
     * 保存由Bitmap编译成的JPG或PNG图片至指定目录
     * @param dirPath	目录
     * @param fileName	文件名（为空时以当前毫秒数加扩展名命名）
     * @param bm		图像
     * @param c	压缩格式，默认为 JPG格式
     */
    public static boolean saveBitmap(String dirPath, String fileName, Bitmap bm, Bitmap.CompressFormat c) {
        boolean success = false;

        try {
            File folder = new File(dirPath);
            if (!folder.exists()) {
                boolean rs = folder.mkdirs();
                if(!rs)
                	return false;
            }
            
            if(c == null){
                c = Bitmap.CompressFormat.JPEG;
            }

            //若文件名为空，使用当前系统时间的毫秒数作为文件名
            if(fileName == null || fileName.trim().length() == 0){
                fileName = System.currentTimeMillis() + "";
                if(c.equals(Bitmap.CompressFormat.PNG)){
                	fileName += decodeString(10181, 4198);
                }else{
                	fileName += decodeString(10176, 7953);
                }
            }
            
            FileOutputStream fos = new FileOutputStream(new File(dirPath, fileName));
            bm.compress(c, 100, fos);
            fos.flush();
            fos.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * 按文件名规则列出目录下文件列表
     */
	public static File[] listFiles2(String path, FileFilter filter) {
		File[] filelist = null;
		
		File dir = new File(path);
		
		if (dir.isDirectory()) {
			if (filter != null) {
				filelist = dir.listFiles(filter);
			} else {
				filelist = dir.listFiles();
			}
		}
		
		return filelist;
	}
	
	/**
     * @param isFullName 是否返回全名
     * @return 文件名(全名)
     * 			null=路径为空或格式不符
	 */
	public static String getFileName(String path, boolean isFullName) {
		String name = null;
		
		if (path != null && -1 != path.lastIndexOf("/") && -1 != path.lastIndexOf(".")) {
			if (isFullName) {
				name = path.substring(path.lastIndexOf("/")+1);
			} else {
				name = path.substring(path.lastIndexOf("/")+1, path.lastIndexOf("."));
			}
		}
		
		return name;
	}
	
	/**
	 * 复制整个[源文件夹]或[源文件]到指定的[新文件夹]或[新路径+文件名]
	 */
	public static void copyDirectory(String oldPath, String newPath) { 
		//1.新建目标目录
        (new File(newPath)).mkdirs();
        int flag = TingLib.controlFlag;
        
        //2.读取被拷贝的目录
	    String[] file = (new File(oldPath)).list();
	    File temp = null;
	    
	    if (file != null) {
	    for (int i=0; i<file.length; i++) {
	        try {
	        if (oldPath.endsWith(File.separator)) {
	            temp = new File(oldPath+file[i]);
	        } else {
	            temp = new File(oldPath+File.separator+file[i]);
	        }
	        
	        while (true) {
	        //3.A 是文件 -> 拷贝文件
	        if (temp.isFile()) {
	                FileInputStream input = new FileInputStream(temp);
	                FileOutputStream output = new FileOutputStream(newPath + "/" + temp.getName());
	                
	                //读写字节数组
	                byte[] b = new byte[1024 * 5];
	                int len;
	                
	                while ( (len = input.read(b)) != -1) {
	                	output.write(b, 0, len);
	                }
	                
	                //输出缓存数据，关闭读写输入流
	                output.flush(); 
	                output.close();
	                input.close();
	        } 
	        
	        //3.B 是文件夹 -> 递规
	        if (!temp.isDirectory()) {
	            break;
	        }
	        copyDirectory(oldPath+"/"+file[i], newPath+"/"+file[i]);
	        if (flag == 0) {
	            break;
	        }
	        temp = new File(oldPath+File.separator+file[i]);
	        }
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	    } 
	    }
	}
    
    /**
     * 清除目录下所有文件
     */
    public static boolean clearDirectory(String path) {    
    	return deleteFilesWithFilter(path, null);
    } 

    /**
     * 删除指定文件
     * @param filePath 文件路径
     */
    public static void deleteFile(String filePath)
    {
        try {
        	File file = new File(filePath);
        	try {
	        	if(file.exists())
	        	{
	        		file.delete();
	        	}
        	} catch (Exception e) {
        		throw e;
        	}
        } catch (Exception e) {  
            e.printStackTrace();
        }
    }
    
    /**
     * 生成文件
     */
    public static boolean createFile(String dir, String fileName) {
        try {
            File folder = new File(dir);
            if (!folder.exists())
                folder.mkdirs();

            File file = new File(dir, fileName);
            if(!file.exists())
            {
                file.createNewFile();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 递归地删除文件及目录
     */
    public static void deleteRecursively(String path) {
        try {
			clearDirectory(path);
            deleteFile(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据url下载文件到指定路径，文件已存在时直接返回true
     */
    public static boolean downloadFile(String url, String path) {
        boolean rs = false;
        File file = null;
        InputStream input =null;
        OutputStream out =null;
        try{
            file= new File(path);
            try {
                if (!file.exists()) {
                    URL urlClient = new URL(url);
                    URLConnection connection =  urlClient.openConnection();
                    connection.setConnectTimeout(8 * 1000);
                    connection.setRequestProperty(decodeString(10205, 6642), decodeString(10187, -32403));
                    input = connection.getInputStream();
                    if (connection.getContentEncoding() != null
                            && connection.getContentEncoding().equalsIgnoreCase( decodeString(10179, -25562)))
                        // 内容经过压缩时，使用GZIPInputStream来读取数据
                        input =new GZIPInputStream( connection.getInputStream());

                    byte[] buff = new byte[1024 * 2];
                    int len;
                    out =new FileOutputStream( file);
                    while ((len = input.read(buff)) != -1) {
                        out.write(buff, 0, len);
                    }
                    rs = true;

                }else
                    rs = true;
            } catch (Exception e) {
                e.printStackTrace();
                //删除下载失败的文件
                if(file != null && file.exists()){
                    deleteFile(file.getAbsolutePath());
                }
            } finally {
                try {
                    if(input !=null)
                        input.close();
                    if(out !=null)
                        out.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return rs;
    }

    /**
     * 
     * 取得文件夹大小
     */
    public static long getFileSize(String f) {
        long size = 0;
        try{
            File file = new File(f);
            if (file.exists()) {
                if (file.isDirectory()) {
                    File[] fileList = file.listFiles();
                    int i =fileList.length;
                    for (int j = 0;j<i;j++) {
                        size = size + getFileSize(fileList[j].getPath());
                    }
                }
            else {
                    return file.length();
                }
        }

        }
        catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }
    
    /**
     * 判断path中是否有名称为name的子目录
     * Y:path目录下有name子目录
     * N:path目录下无name子目录
     */
    public static boolean hasChildFile(String path, String name)
    {
    	if (name == null) {
    		name = "";
    	}
    	
    	if (path == null) {
    		path = "";
    	}
    	
        if (path.lastIndexOf("/") == path.length()-1)
        {
            path = path + name;
        }
        else
        {
            path = path + "/" + name;
        }

        File file = new File(path);
        return file.exists();
    }

    /**
     * 判断目录文件不存在时  新建文件夹之后返回路径
     *
     * @param dirPath 目录路径
     * @return 返回路径 null 时创建文件夹失败
     */
    public static String ensureDirectory(String dirPath) {
        String filepath = null;
        File file = new File(dirPath);
        try {
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            filepath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filepath;
    }
    
    /**
     * 移动文件
     * @param srcPath 源文件路径
     * @param toPath 目标文件路径
     */
	public static void moveFile(String srcPath, String toPath) {
		copyFile(srcPath, toPath);
		deleteFile(srcPath);
	}

	/**
	 * 移动目录
	 * @param srcPath 源目录
	 * @param toPath 目标目录
	 */
	public static void moveDirectory(String srcPath, String toPath) {
		copyDirectory(srcPath, toPath);
		deleteRecursively(srcPath);
	}
	
	/**
	 * 判断文件路径下文件是否存在
	 */
	public static boolean fileExists(String path){
		boolean exists = false;
		try{
			File file = new File(path);
			exists = file.exists();
		}catch(Exception e){
		}
		return exists;
	}
	
	/**
	 * 读文本文件，结果以字符串形式返回
	 */
	public static String readTextFile(String path){
		String rstStr = "";
		File file = null;
		StringBuffer rs = new StringBuffer();
		InputStream is = null;
		BufferedReader reader = null;
		try {
			if(!FileUtils.fileExists(path)){
				return rstStr;
			}
			
			file = new File(path);
			is = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(is));
			String str = "";
			while ((str = reader.readLine()) != null) {
				rs.append(str);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			if(is != null){
				try{
					is.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		return rs.toString();
	}
    
    /**
     * 重命名文件
     * @param oldName 原文件名称
     * @param newName 新文件名称
     */
    public static boolean renameFile(String oldName,String newName){
    	boolean rstResult = true;
		File file = new File(oldName);
		File newfile = new File(newName);
		rstResult = file.renameTo(newfile);
		return rstResult;
    }
}
