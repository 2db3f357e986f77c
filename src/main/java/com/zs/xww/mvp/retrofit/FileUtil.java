/*
 * Copies an input stream into a file at the given path in 1024-byte chunks.
 */
package com.zs.xww.mvp.retrofit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
   private FileUtil() {
   }

   public static File writeFile(String path, InputStream is) {
      if(is == null) {
         return null;
      } else {
         File file = new File(path);

         // both the output stream and the given input stream are closed afterwards
         try (FileOutputStream outputStream = new FileOutputStream(file); InputStream input = is) {
            byte[] buff = new byte[1024];

            int len;
            while((len = input.read(buff)) != -1) {
               outputStream.write(buff, 0, len);
            }

            outputStream.flush();
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

         // The File is returned after a success and after a caught I/O failure alike, so it may be
         // missing or only partly written; only a null stream gives null.
         return file;
      }
   }
}
