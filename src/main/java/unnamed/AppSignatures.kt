/*
 * Builds a text fingerprint of the app's signing certificates. Each certificate is SHA-1 hashed,
 * Base64 encoded and joined to the next with a colon.
 */
@file:JvmName("AppSignatures")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun getSignatureHash(ctx: Context): String {
    try {
        val applicationInfo =
            ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
        val signature = applicationInfo.signatures
        val sb = StringBuilder()
        val messageDigest = MessageDigest.getInstance("SHA1")
        for (x in signature) {
            messageDigest.update(x.toByteArray())
            // digest() returns the hash and resets the digest, so each certificate is hashed on
            // its own. Base64.DEFAULT also appends a newline to each entry.
            sb.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
            sb.append(":")
        }
        if (!sb.isEmpty()) {
            // Drops the colon after the last entry, so two certificates give hash1:hash2.
            sb.setLength(sb.length - 1)
        }
        return sb.toString()
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: NoSuchAlgorithmException) {
    }
    // Reached only when the package lookup or the SHA1 algorithm fails.
    return ""
}
