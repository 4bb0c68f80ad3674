package be.jaltetec.kraken.api

import be.jaltetec.kraken.SquidCalls
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client of the Kraken API for the given base address, the same way
 * RetroTalker builds its own. A null address makes Retrofit throw.
 */
object KrakenCommunicator {

    fun getSquidCalls(url: String?): SquidCalls {
        val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .setLenient()
                .create()

        val okHttpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

        val callTalker = Retrofit
                .Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .baseUrl(url)
                .build()

        return callTalker.create(SquidCalls::class.java)
    }
}
