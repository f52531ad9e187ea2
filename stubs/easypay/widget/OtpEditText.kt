// Stands in for Paytm EasyPay's OtpEditText (not on Maven Central): an EditText that reports typed and pasted text.
package easypay.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    interface OnTextChangedListener {
        fun onTextPasted()
        fun onTextChanged()
    }

    private var onTextChangedListener: OnTextChangedListener? = null

    fun setOnTextChangedListener(listener: OnTextChangedListener?) {
        onTextChangedListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        onTextChangedListener?.onTextChanged()
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) onTextChangedListener?.onTextPasted()
        return handled
    }
}
