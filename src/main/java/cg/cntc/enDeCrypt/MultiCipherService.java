/*
 * Encrypts a string with one of three cipher setups chosen by the stored type code: each branch
 * builds an EgovCipherService, sets the given key as its password, and passes the encrypted result
 * through Base64.toString.
 */
package cg.cntc.enDeCrypt;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;

public class MultiCipherService {

	private final int CRYPT_ARIA    = 0;	//-- Default	
	private final int CRYPT_SEED    = 1;
	private final int CRYPT_AES     = 2;
	
	/**
	 * Starts at 0, so encrypt uses the no-argument EgovCipherService until setCryptType changes
	 * it.
	 */
	private int       cryptType = CRYPT_ARIA; 
	
	public static final int    MAX_TYPE_NUM     = 3;
	
		

	/**
	 * set cryptType 	
	 */
	public void setCryptType(int type) {
		// The value is not range-checked: a type other than 0, 1 or 2 matches no branch in
		// encrypt, which then returns an empty string.
		cryptType = type;
	}
	
	
	/**
	 * encrypt
	 */
	public String encrypt(String key, String enString) throws Exception {
		String encCode = "";
		if (cryptType == CRYPT_ARIA) {
			EgovCipherService cipher = new EgovCipherService();
			cipher.setPassword(key);
			encCode = Base64.toString(cipher.encrypt(enString));
			
			cipher = null;
		}
		else if (cryptType == CRYPT_SEED) {
			EgovCipherService cipher = new EgovCipherService(new SEEDEngine(), 16);
			cipher.setPassword(key);
			encCode = Base64.toString(cipher.encrypt(enString));
		}
		else if (cryptType == CRYPT_AES) {
			// Passes 32 where the SEED branch passes 16.
			EgovCipherService cipher = new EgovCipherService(AESEngine.newInstance(), 32);
			cipher.setPassword(key);
			encCode = Base64.toString(cipher.encrypt(enString));
		}
		
		return encCode;
	}
	

	
}
