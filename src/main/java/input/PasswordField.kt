package input

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

// A password box with an eye icon that shows whether the text is visible.
class PasswordField(var passwordText: EditText?, val toggleIcon: ImageView) {
    fun refresh() {
        toggleIcon.isSelected = passwordText?.transformationMethod !is PasswordTransformationMethod
    }
}
