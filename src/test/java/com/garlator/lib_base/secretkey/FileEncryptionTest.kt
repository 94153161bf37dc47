/*
 * Checks CryptoUtils and FolderUtil together. A file is encrypted, given a tagged header that
 * carries a file id, recognised, and decrypted back. The header is then stripped and the bare
 * ciphertext decrypts too. A wrong key, or a progress callback that throws, leaves no output file.
 * A chat message built as tag, file id and ciphertext splits back at fixed offsets.
 */
package com.garlator.lib_base.secretkey

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class FileEncryptionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val fileId = "0123456789abcdef0123456789abcdef"
    private val key = "secret-key-from-server"

    @Test
    fun encryptsAFileWithHeaderAndDecryptsItBack() {
        val dir = File(context.cacheDir, "box").apply { mkdirs() }
        // The seeded Random(7) gives the same 200,000 bytes on every run.
        val plain = Random(7).nextBytes(200_000)
        val source = File(dir, "photo.jpg").apply { writeBytes(plain) }
        val encrypted = File(dir, "photo.jpg.epf")
        val rates = mutableListOf<String>()

        assertTrue(CryptoUtils.encryptFile(key, source.path, encrypted.path, false) { rates.add(it) })
        // The header starts with EMAIL_ENCRYPT_TAG and then the 32-character fileId, which
        // isEncrypt reads back below.
        assertTrue(FolderUtil.addHeaderMessageText(
            FolderUtil.EMAIL_ENCRYPT_TAG + fileId, context, encrypted.path, "photo.jpg.mcadd00", null))
        // Progress is reported as strings with two decimals, and the last one, 1.00, shows the
        // whole file was processed.
        assertEquals("1.00", rates.last())

        val info = FolderUtil.isEncrypt(encrypted.path)
        assertTrue(info.isEncrypt)
        assertEquals(fileId, info.encryptId)
        assertFalse(FolderUtil.isEncrypt(source.path).isEncrypt)

        val out = File(dir, "photo.jpg")
        var renamedTo: String? = null
        // photo.jpg is taken by the source, so decryptFile writes to photo(1).jpg instead and
        // reports that path through the callback.
        assertTrue(CryptoUtils.decryptFile(key, encrypted.path, out.path, null) { renamedTo = it })
        // the original is still there, so the output took a new name
        assertEquals(File(dir, "photo(1).jpg").path, renamedTo)
        assertArrayEquals(plain, File(renamedTo!!).readBytes())

        // header stripped first, then the bare ciphertext decrypts too
        val bare = File(dir, "bare.bin")
        // deleteMessage2Test writes the encrypted file without its header to bare.bin, and
        // decryptFile accepts that as well.
        assertTrue(FolderUtil.deleteMessage2Test(context, encrypted.path, bare.path, null))
        val out2 = File(dir, "second.jpg")
        assertTrue(CryptoUtils.decryptFile(key, bare.path, out2.path, null))
        assertArrayEquals(plain, out2.readBytes())

        // a wrong key fails and leaves no output
        val wrong = File(dir, "wrong.jpg")
        // With the wrong key "other", decryptFile returns false and wrong.jpg does not exist
        // afterwards.
        assertFalse(CryptoUtils.decryptFile("other", encrypted.path, wrong.path, null))
        assertFalse(wrong.exists())
    }

    @Test
    fun progressCallbackThatThrowsStopsEncryption() {
        val dir = File(context.cacheDir, "stop").apply { mkdirs() }
        val source = File(dir, "a.txt").apply { writeBytes(ByteArray(300_000)) }
        val encrypted = File(dir, "a.txt.epf")
        // The callback throws on its first call, so encryptFile returns false and leaves no .epf
        // file behind.
        assertFalse(CryptoUtils.encryptFile(key, source.path, encrypted.path, false) { throw Exception("线程被中断") })
        assertFalse(encrypted.exists())
    }

    @Test
    fun messageTextRoundTripsBehindTagAndFileId() {
        val message = FolderUtil.CHAT_ENCRYPT_TAG + fileId + CryptoUtils.encrypt(key, "你好，明天见")
        // The tag is 8 characters and the file id the next 32 (offsets 8 to 40), and the
        // ciphertext starts at 40.
        assertTrue(FolderUtil.isEncryptedHeader(message.substring(0, 8)))
        assertEquals(fileId, message.substring(8, 40))
        assertEquals("你好，明天见", CryptoUtils.decrypt(key, message.substring(40)))
    }
}
