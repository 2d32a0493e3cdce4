/*
 * Builds the networking stack as singletons. There is one Moshi with custom Boolean, date and type
 * adapters, and one OkHttpClient with header and logging interceptors. One Retrofit combines them
 * with a custom call adapter factory. Every API interface is a proxy created from that single
 * Retrofit, so they all share its client, base URL and converters. The same Moshi also reaches
 * SharedPrefService through DataModule. Moshi consults adapters in the order added, so the three
 * custom adapters take precedence over KotlinJsonAdapterFactory, the reflective fallback for
 * Kotlin classes.
 */
package com.pelnonix.lovetalk.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.pelnonix.lovetalk.data.typeconverters.BooleanAdapters
import com.pelnonix.lovetalk.data.typeconverters.DateAdapters
import com.pelnonix.lovetalk.service.SharedPrefService
import com.pelnonix.lovetalk.web.NetworkResponseAdapterFactory
import com.pelnonix.lovetalk.web.api.BottleApi
import com.pelnonix.lovetalk.web.api.ChatActionApi
import com.pelnonix.lovetalk.web.api.HomeApi
import com.pelnonix.lovetalk.web.api.MediaApi
import com.pelnonix.lovetalk.web.api.UserApi
import com.pelnonix.lovetalk.web.api.VipApi
import com.pelnonix.lovetalk.web.interceptor.HeadInterceptor
import com.pelnonix.lovetalk.web.interceptor.WebLogger
import com.pelnonix.lovetalk.web.typeadapter.TypeAdapters
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 提供网络依赖注入的模块
 * 该对象包含用于创建和配置网络请求所需的各种工厂、客户端等实例
 * 使用Hilt进行依赖注入，通过@Singleton注解确保这些实例在整个应用生命周期内只被创建一次
 */
@Module
@InstallIn(SingletonComponent::class)
object WebModule {

    /**
     * 提供Moshi JSON解析器的实例
     * 配置了多个适配器和工厂以支持不同类型的数据转换和 Kotlin 类型的支持
     * @return 配置好的Moshi实例
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        /**
         * 创建Moshi对象
         * 使用Builder模式来构建Moshi对象，以多个适配器和工厂来配置Moshi
         *
         *  这段代码配置了Moshi对象，以支持自定义类型和日期处理
         *  - add(BooleanAdapters()) 添加自定义的布尔类型适配器
         *  - add(DateAdapters()) 添加自定义的日期类型适配器
         *  - add(TypeAdapters()) 添加通用的类型适配器
         *  - add(KotlinJsonAdapterFactory()) 添加Kotlin类型的JSON适配器工厂
         */
        return Moshi.Builder().add(BooleanAdapters()).add(DateAdapters()).add(TypeAdapters())
            .add(KotlinJsonAdapterFactory()).build()
    }

    /**
     * 提供MoshiConverterFactory的单例实现。
     * @param moshi Moshi对象，用于创建MoshiConverterFactory。
     * @return MoshiConverterFactory的实例。
     */
    @Singleton
    @Provides
    fun provideMoshiConverterFactory(
        moshi: Moshi,
    ): MoshiConverterFactory {
        // Wraps the shared Moshi, so the custom adapters govern request and response bodies the
        // same way they govern stored preferences.
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * 提供NetworkResponseAdapterFactory的单例对象。
     * 使用@Provides注解标记此方法，确保在整个应用程序生命周期中只创建一个NetworkResponseAdapterFactory实例。
     * 使用@Singleton注解确保这个实例是一个单例，即在整个应用程序中只有一个实例存在。
     *
     * @return NetworkResponseAdapterFactory的单例实例。
     */
    @Singleton
    @Provides
    fun provideNetworkResponseAdapterFactory(): NetworkResponseAdapterFactory {
        // Registered in provideRetrofit. Retrofit asks call adapter factories in the order added
        // before falling back to its built-in ones, so any API return type this factory recognises
        // is adapted here.
        return NetworkResponseAdapterFactory()

    }

    /**
     * 提供WebLogger的单例实现
     * @param appContext 应用程序的上下文，用于初始化WebLogger
     * @return WebLogger的单例实现
     */
    @Singleton
    @Provides
    fun provideWebLogger(
        @ApplicationContext appContext: Context,
    ): WebLogger {
        // The application-context qualifier keeps this singleton logger, held by the client for
        // the app's lifetime, from retaining an activity.
        return WebLogger(appContext)
    }

    /**
     * 提供HeadInterceptor的实例
     * 该方法使用@Singleton注解确保在整个应用生命周期中只被创建一次
     *
     * @param sp SharedPrefService对象，用于存储和读取共享偏好设置
     * @return HeadInterceptor的单例实例
     */
    @Singleton
    @Provides
    fun provideHeadInterceptor(
        sp: SharedPrefService,
    ): HeadInterceptor {
        // Gets the singleton SharedPrefService from DataModule, the same instance ShareSyncManager
        // uses.
        return HeadInterceptor(sp)
    }

    /**
     * 提供一个OkHttpClient的单例实例
     * 该方法使用Dagger的@Provides和@Singleton注解，确保在整个应用程序生命周期中只创建一次OkHttpClient对象
     * @param headInterceptor 头信息拦截器，用于在请求头中添加特定信息
     * @param webLogger 网络请求日志记录器，用于记录请求和响应的详细信息
     * @return OkHttpClient 配置好的OkHttp客户端对象，用于处理网络请求
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        headInterceptor: HeadInterceptor,
        webLogger: WebLogger
    ): OkHttpClient {
        // Interceptors run in the order added. headInterceptor handles each request first, so
        // webLogger sees the request with those headers applied, and the response passes back
        // through webLogger before headInterceptor. Connect, read and write each time out after 60
        // seconds.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(headInterceptor)
            .addInterceptor(webLogger)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * 使用依赖注入的方式提供Retrofit的实例
     * 该方法使用@Singleton注解确保在整个应用生命周期中只创建一次Retrofit
     * 使用Dagger或Hilt进行依赖注入
     *
     * @param client OkHttpClient对象，用于网络请求处理
     * @param factory Moshi转换器工厂，用于反序列化网络响应
     * @param networkResponseAdapterFactory 自定义的网络响应适配器工厂
     * @return 提供Retrofit的实例，用于创建API代理对象
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
        factory: MoshiConverterFactory,
        networkResponseAdapterFactory: NetworkResponseAdapterFactory
    ): Retrofit {
        // The base URL comes from the JVM system property lovetalk.base_url and falls back to the
        // literal default when that property is unset. Retrofit rejects a base URL without a
        // trailing slash at build time, and relative endpoint paths resolve against it.
        return Retrofit.Builder().baseUrl(System.getProperty("lovetalk.base_url", "https://api.example/"))
            .addConverterFactory(factory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(client).build()
    }

    /**
     * 提供一个单例的UserApi实例
     * 该方法使用Dagger的@Provides注解来指示Dagger框架如何创建UserApi的实例
     * 同时使用@Singleton注解来确保在整个应用中只创建一个UserApi的实例
     * UserApi用于处理与用户相关的网络请求
     *
     * @param retrofit Retrofit类的实例，用于创建UserApi接口的实现
     * @return UserApi实例
     */
    @Singleton
    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi {
        // create returns a dynamic proxy that implements the interface, and singleton scope means
        // one proxy serves every injection.
        return retrofit.create<UserApi>(UserApi::class.java)
    }

    /**
     * 提供HomeApi的单例实例
     * 该函数使用Dagger的@Provides注解，标记为用于提供依赖的方法
     * 同时，使用@Singleton注解确保在整个应用程序的生命周期中，HomeApi只被创建一次
     *
     * @param retrofit Retrofit实例，用于创建HomeApi的接口实现
     * @return HomeApi的实例
     */
    @Singleton
    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi {
        // Injected into both HomeRepositoryImpl and ChatActionRepositoryImpl, which share this one
        // proxy.
        return retrofit.create<HomeApi>(HomeApi::class.java)
    }

    /**
     * 提供一个MediaApi的单例实例
     * 该方法使用@Provides注解，表明它是一个依赖提供方法，Dagger会据此创建MediaApi的实例
     * 同时，使用@Singleton注解确保在整个应用生命周期中只创建一个MediaApi的实例
     * MediaApi用于处理与媒体资源相关的网络请求
     *
     * @param retrofit Retrofit实例，用于创建MediaApi的接口实现
     * @return MediaApi的实例
     */
    @Singleton
    @Provides
    fun provideMediaApi(retrofit: Retrofit): MediaApi {
        // Consumed by MediaRepositoryImpl in RepositoryModule.
        return retrofit.create<MediaApi>(MediaApi::class.java)
    }

    /**
     * 提供BottleApi的单例实例
     * 该方法使用@Provides注解，表明它是一个用于提供依赖的方法
     * 同时使用@Singleton注解，确保在整个应用程序的生命周期中只创建一个BottleApi实例
     * @param retrofit Retrofit实例，是创建BottleApi接口实现的关键
     * @return 返回BottleApi的一个实例
     */
    @Singleton
    @Provides
    fun provideBottleApi(retrofit: Retrofit): BottleApi {
        // Paired with ChatItemDao inside BottleRepositoryImpl.
        return retrofit.create<BottleApi>(BottleApi::class.java)
    }

    /**
     * 提供VipApi的单例实例
     * 该方法使用@Provides注解，使其可以被Dagger框架识别为一个要提供的依赖
     * 同时使用@Singleton注解，确保在应用程序的生命周期内只创建一次VipApi的实例
     *
     * @param retrofit Retrofit实例，用于创建VipApi的实现
     * @return 返回VipApi的实例，用于处理与VIP相关的网络请求
     */
    @Singleton
    @Provides
    fun provideVipApi(retrofit: Retrofit): VipApi {
        // Consumed by VipRepositoryImpl.
        return retrofit.create<VipApi>(VipApi::class.java)
    }

    /**
     * 提供ChatActionApi的实例
     * 该方法使用@Provides注解，标记其为用于提供依赖的方法
     * 同时使用@Singleton注解，确保在整个应用生命周期中只创建一个ChatActionApi实例
     *
     * @param retrofit Retrofit实例，用于创建ChatActionApi的接口实现
     * @return 返回ChatActionApi的实例，用于处理聊天相关的网络请求
     */
    @Singleton
    @Provides
    fun provideChatActionApi(retrofit: Retrofit): ChatActionApi {
        // Passed alongside HomeApi to ChatActionRepositoryImpl.
        return retrofit.create<ChatActionApi>(ChatActionApi::class.java)
    }


}
