/*
 * Turns Base64 text into strings with DES, using a key read as the last eight bytes of a stream.
 * loadKey must run before decrypt; until it succeeds the key is null and every decrypt returns
 * null.
 */
package com.gallevio.BeautyTip;

import android.base64.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/*
 * 拷贝使用时要注意内部使用的类android.base64.Base64也要一起拷走
 */
public final class DesStringDecryptor
{
	private Key key = null;
    
    public final String decrypt(String message)
    {
       try { 
	       // Plain "DES" leaves mode and padding to the provider's defaults; a new cipher is made
	       // on each call.
	       Cipher cipher = Cipher.getInstance("DES");
	       cipher.init(Cipher.DECRYPT_MODE, key); 
	         
	       byte[] encryptedData = Base64.decode(message, 0);
	       byte[] decrypted = cipher.doFinal(encryptedData);
	        
	       // Any failure, from bad Base64 to a wrong key or padding, ends in the catch and yields
	       // null.
	       return new String(decrypted,"UTF-8");
	     }catch (Exception e)
	     {
		  	e.printStackTrace();
		  	return null;
	     }
	} 
     
    /**
     * 调用之后也不能close掉流，有可能其他人还在用
     */
    public final void loadKey(InputStream keyStream)
    {
    	byte[] b = new byte[8];
    	try
    	{
    		// available() is taken as the stream length, so the skip lands on the final eight
    		// bytes.
    		int tLen = keyStream.available();
    		System.out.println("tLen: "+tLen);
    		keyStream.skip(tLen-8);
    		keyStream.read(b);
    		
    	} catch (IOException e) {
			e.printStackTrace();
			return ;
		}
    	key = new SecretKeySpec(b, "DES");
    }
}
