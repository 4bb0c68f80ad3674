/*
 * Adds a cart menu item with a count badge to a document screen and sends cart taps either to the
 * cart or to approval. Subclasses supply the view model, and openCart loads its signature on the
 * IO dispatcher. It then opens the cart with request code 600 when the document is unsigned, or
 * approval with 500 otherwise, passing the document id. The badge helpers act only after
 * onCreateOptionsMenu has stored the menu.
 */
package be.jaltetec.reparrot.document

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.cart.CartActivity
import be.jaltetec.reparrot.document.approval.ApprovalActivity
import be.jaltetec.reparrot.utils.CountDrawable
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.ext.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DocumentActivity : AppCompatActivity() {
    private var optionsMenu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_cart -> openCart()
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun setCount(count: String) {
        val menuItem = optionsMenu?.findItem(R.id.action_cart)
        // The cart icon must be a LayerDrawable, or this cast throws.
        val icon = menuItem?.icon as LayerDrawable?

        var badge = getCountDrawable()
        // Reuses a CountDrawable already in the badge layer, so repeated calls only change its
        // count.
        if (badge !is CountDrawable) {
            badge = CountDrawable(this)
        }

        badge.setCount(count)
        // mutate keeps the badge change from reaching other users of the same icon resource.
        icon?.mutate()
        icon?.setDrawableByLayerId(R.id.action_cart_count, badge)
    }

    protected fun getCountDrawable(): Drawable? {
        val menuItem = optionsMenu?.findItem(R.id.action_cart)
        val icon = menuItem?.icon as LayerDrawable?
        return icon?.findDrawableByLayerId(R.id.action_cart_count)
    }

    protected fun openCart() {
        GlobalScope.launch(Dispatchers.Main) {
            val attachment = withContext(Dispatchers.IO) { getViewModel()?.getSignature() }


            // Blank content or no signature at all both count as unsigned.
            if (attachment?.content.isNullOrBlank()) {
                open(CartActivity::class.java, 600,
                    "DOCUMENT_ID" to getViewModel()?.documentId
                )
            } else {
                // A signed document has to go through approval again before its content can change
                toast(getString(R.string.remove_signature_modify_content))
                open(ApprovalActivity::class.java, 500,
                    "DOCUMENT_ID" to getViewModel()?.documentId
                )
            }
        }
    }

    protected abstract fun getViewModel(): DocumentViewModel?

}
