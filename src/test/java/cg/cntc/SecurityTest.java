package cg.cntc;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.*;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

import cg.cntc.diffieHellmanKey.DHKeyExchange;
import cg.cntc.enDeCrypt.MultiCipherService;

public class SecurityTest {

	private final String             key     = "720125";
	private final String             text    = "a text longer than a block: 한";
	private final byte[]             padded  = Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 32);
	/**
	 * JUnit makes a new instance per test, so each test starts from the default type.
	 */
	private final MultiCipherService service = new MultiCipherService();

	/**
	 * both sides get g^(r1*r2) mod p; an index past the tables gives ""
	 */
	@Test
	public void senderAndReceiverAgree() {
		DHKeyExchange dh       = new DHKeyExchange();
		// Expected key for indices 1 and 0 with randoms 5 and 7: exponent 5*7 = 35.
		String        expected = new BigInteger("22903").modPow(BigInteger.valueOf(35), new BigInteger("524287")).toString();
		assertEquals(expected, dh.getSenderDHKey(1, 0, 5, 7));
		assertEquals(expected, dh.getReceiverDHKey(1, 0, 5, 7));
		// An index of MAX_RANDOM_PK1 is one past the first table.
		assertEquals("", dh.getSenderDHKey(DHKeyExchange.MAX_RANDOM_PK1, 0, 5, 7));
	}

	/**
	 * decrypt the service's output with the engine and the key zero-filled to keySize
	 */
	private byte[] decrypt(BlockCipher engine, int keySize) throws Exception {
		byte[] data = Base64.getDecoder().decode(service.encrypt(key, text));
		// The key is ASCII digits, so the default charset gives the same bytes as setPassword.
		engine.init(false, new KeyParameter(Arrays.copyOf(key.getBytes(), keySize)));
		// ARIA, SEED and AES all use 16-byte blocks, so one fixed step fits every engine.
		for (int i = 0; i < data.length; i += 16) {
			engine.processBlock(data, i, data, i);
		}
		return data;
	}

	/**
	 * the default type is ARIA-256; a whole block gets no block added
	 */
	@Test
	public void ariaIsTheDefault() throws Exception {
		// The text is 31 UTF-8 bytes (한 takes 3) and comes back zero-filled to 32.
		assertArrayEquals(padded, decrypt(new ARIAEngine(), 32));
		// 16 bytes stay one block, and Base64 of 16 bytes is 24 characters.
		assertEquals(24, service.encrypt(key, "sixteen bytes!!!").length());
	}

	/**
	 * type 1 is SEED-128, type 2 AES-256, an unknown type gives ""
	 */
	@Test
	public void seedAndAes() throws Exception {
		service.setCryptType(1);
		assertArrayEquals(padded, decrypt(new SEEDEngine(), 16));
		service.setCryptType(2);
		assertArrayEquals(padded, decrypt(AESEngine.newInstance(), 32));
		service.setCryptType(3);
		assertEquals("", service.encrypt(key, text));
	}
}
