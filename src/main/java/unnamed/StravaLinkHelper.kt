package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renvaria.android.traq.ActivityInAppWebViewer
import java.util.regex.Matcher
import java.util.regex.Pattern

class StravaLinkHelper(context: Context) : BaseHelper() {
    var context: Context
    var contract: ContractStrava?

    init {
        this.context = context
        // The cast throws unless the given context implements ContractStrava, so contract is set
        // at construction.
        contract = context as ContractStrava
    }

    /**
     * Extracts the authorization code from the redirect link and hands it to the contract.
     */
    fun handleAuthRedirect(intent: Intent) {
        val data = intent.data


        // The lazy group stops at the first "&scope"; a link without "&scope" after the code
        // matches nothing, and no code is passed on.
        val pattern: Pattern = Pattern.compile("code=(.*?)&scope")
        val matcher: Matcher = pattern.matcher(data.toString())


        if (matcher.find()) {
            val code = matcher.group(1)
            contract!!.onAuthCodeReceived(code)
        }

    }


    /**
     * Applies a clickable link mentioned part of the given [str] in a [TextView]
     * @param textView : textview which contains the given [str]
     * @param str : This string denotes the linked part of the [textView].
     * @param underline : It indicates whether the clickable linked part should be underlined or not
     */
    fun applyClickableLink(
        textView: TextView,
        str: String,
        underline: Boolean = true,
        clickableLinkColor: Int? = null,
        context: Context
    ) {
        val spannableString = SpannableString(textView.text)
        val color = clickableLinkColor ?: textView.currentTextColor
        val clickableSpan = PrivacyLinkSpan(context, underline)
        clickableSpan.linkColor = clickableLinkColor
        // str must occur in the current text, and only its first occurrence is made clickable.
        val startIndex = spannableString.indexOf(str)
        val endIndex = startIndex + str.length

        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // Without LinkMovementMethod the span is drawn, but taps never reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint shown while the link is pressed.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * To handle the action on clickable part
     * @param underline : It indicates whether the clickable linked part should be underlined or not
     */
    class PrivacyLinkSpan(
        context: Context,
        private val underline: Boolean
    ) : ClickableSpan() {

        val context = context
        var linkColor: Int? = null

        override fun onClick(textView: View) {
            val intent = Intent(context, ActivityInAppWebViewer::class.java)
            intent.putExtra("web_url_link", "https://www.strava.com/legal/privacy")
            context.startActivity(intent)
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = underline
            drawState.color = linkColor ?: drawState.linkColor
        }
    }


}
