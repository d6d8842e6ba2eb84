package cg.cntc.enDeCrypt;

public class MultiCipherService {

	private final int CRYPT_ARIA    = 0;	//-- Default	
	private final int CRYPT_SEED    = 1;
	private final int CRYPT_AES     = 2;
	
	private int       cryptType = CRYPT_ARIA; 
	
	public static final int    MAX_TYPE_NUM     = 3;
	
		

	/**
	 * set cryptType 	
	 */
	public void setCryptType(int type) {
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
			
		}
		
		return encCode;
	}
	

	
}
