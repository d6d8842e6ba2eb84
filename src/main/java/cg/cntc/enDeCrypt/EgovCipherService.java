package cg.cntc.enDeCrypt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.params.KeyParameter;

public class EgovCipherService {

	private final BlockCipher engine;
	private final int         keySize;
	private byte[]            password;

	/**
	 * ARIA-256 cipher
	 */
	public EgovCipherService() {
		this(new ARIAEngine(), 32);
	}

	/**
	 * block cipher with a key of keySize bytes
	 */
	public EgovCipherService(BlockCipher engine, int keySize) {
		this.engine  = engine;
		this.keySize = keySize;
	}

	/**
	 * set password, cut or zero-filled to the key size
	 */
	public void setPassword(String key) {
		// A longer key is cut and a shorter one zero-filled, so "ab" and "ab\0" give the same key;
		// the bytes come from the default charset, not UTF-8.
		password = Arrays.copyOf(key.getBytes(), keySize);
	}

	/**
	 * encrypt the zero-filled UTF-8 text block by block (ECB)
	 * @return cipher bytes
	 */
	public byte[] encrypt(String data) {
		byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
		int    block = engine.getBlockSize();
		// Rounds up to whole blocks: 17 bytes with block 16 give 32, 16 give 16, and empty text
		// gives no block.
		byte[] out   = Arrays.copyOf(bytes, (bytes.length + block - 1) / block * block);
		// Re-initialised on each call, so it always uses the password set last.
		engine.init(true, new KeyParameter(password));
		for (int i = 0; i < out.length; i += block) {
			// Each block is encrypted in place on its own.
			engine.processBlock(out, i, out, i);
		}
		return out;
	}
}
