/*
 * Screen for one client: it reads the client number from the intent, builds the ClientViewModel
 * through its factory, binds it to the layout and puts a BriefcaseAddressesFragment with the same
 * number into fcAddresses. The create-visit menu action asks the view model for a new briefcase,
 * returns RESULT_OK and closes, while the up arrow acts as back.
 */
package be.jaltetec.reparrot.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.BriefcaseAddressesFragment
import be.jaltetec.reparrot.databinding.ActivityClientBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientActivity : AppCompatActivity() {

    /**
     * Lazy, so setContentView first runs when onCreate touches binding, after super.onCreate.
     */
    private val binding: ActivityClientBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_client)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which makes the view model editable.
        val clientNumber = intent.getIntExtra("CL_NUMBER", 0)
        binding.viewModel = ViewModelProvider(this, ClientViewModelFactory(this.application, clientNumber)).get(ClientViewModel::class.java)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        lifecycleScope.launch(Dispatchers.IO) {
            val args = Bundle()
            args.putInt("CL_NUMBER", clientNumber)
            // Fragment transactions must be committed on the main thread, so the commit switches
            // back from IO.
            withContext(Dispatchers.Main) {
                supportFragmentManager.beginTransaction().replace(R.id.fcAddresses, BriefcaseAddressesFragment.newInstance(args)).commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_create_visit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_create_visit -> {
                binding.viewModel?.createBriefcase()
                // The result is set as soon as createBriefcase returns, before its background
                // creation has finished.
                setResult(Activity.RESULT_OK, Intent())
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
