/*
 * Holds the app-wide state that screens reach through get(context): the logged-in member, the boss
 * profile, the device location and the local catalogue database. onCreate rebuilds the member from
 * the "User" preferences and only then registers this object as its change listener, so attribute
 * changes the member reports afterwards are written back to those preferences by
 * OnAttributChangeed. Location comes from each enabled system provider: a fix sets the coordinates
 * at once, and a Geocoder lookup on a background thread fills in the place names later. cacheData
 * sends four independent requests for the current store, and each reply refills only its own
 * tables, and only when its status matches.
 */
package com.bx.lfj.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.frame.parser.Parser;
import com.bx.lfj.entity.AMapLocationEntity;
import com.bx.lfj.entity.MemberEntity;
import com.bx.lfj.entity.baseFunc.synpersoninfo.BossInfoModel;
import com.bx.lfj.entity.card.AcquireStoreCardsClient;
import com.bx.lfj.entity.card.AcquireStoreCardsService;
import com.bx.lfj.entity.card.StoreCardService;
import com.bx.lfj.entity.card.StoreCardsItem;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.entity.view.StoreEmployeeListClient;
import com.bx.lfj.entity.view.StoreEmployeeListService;
import com.bx.lfj.entity.walksing.ViewStoreGoods;
import com.bx.lfj.entity.walksing.ViewStoreGoodsBrand;
import com.bx.lfj.entity.walksing.ViewStoreGoodsClient;
import com.bx.lfj.entity.walksing.ViewStoreGoodsService;
import com.bx.lfj.entity.walksing.ViewStoreItem;
import com.bx.lfj.entity.walksing.ViewStoreItemCategory;
import com.bx.lfj.entity.walksing.ViewStoreItemClient;
import com.bx.lfj.entity.walksing.ViewStoreItemService;
import com.bx.lfj.ui.android.tools.SharePreferenceManager;
import com.bx.lfj.util.MyDb;
import com.bx.lfj.util.MyUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The app: the logged-in boss and his store (kept in the preferences "User", so a login lasts
 * until it is cleared), his profile, the device's location, and the local copy of the store's
 * catalogue that the cashier screens read.
 */
public class LfjApplication extends Application implements OnAttributeChangeListener, LocationListener {
	/**
	 * Rebuilt in onCreate from the "User" preferences. An id of -1 or an empty string is the
	 * default read when that key was never saved, which is what a fresh install or a cleared login
	 * gives.
	 */
	private MemberEntity memberEntity;
	/**
	 * Held only in memory, so it is null until setBossInfo or setBossInfoModel is called and null
	 * again after the process restarts; the chat and design screens check it for null before use.
	 */
	private BossInfoModel bossInfo;
	/**
	 * One shared object that onLocationChanged and its geocoder threads write into and that
	 * screens read when they open, so a reader sees whatever the last fix has written so far.
	 */
	private AMapLocationEntity locationService;
	/**
	 * Opened in onCreate as "lfj.db"; cacheData empties and refills its tables.
	 */
	private MyDb db;

	/**
	 * Works from any Context by casting the application context, so the cast succeeds only when
	 * this class is the running Application.
	 */
	public static LfjApplication get(Context context) {
		return (LfjApplication) context.getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before anything reads SharePreferenceManager; until it does,
		// getCachedKeyboardHeight answers 0.
		SharePreferenceManager.init(this, "JChat_configs");
		db = new MyDb(this, "lfj.db");
		SharedPreferences user = getSharedPreferences("User", MODE_PRIVATE);
		memberEntity = new MemberEntity();
		memberEntity.setUserId(user.getInt("userId", -1));
		memberEntity.setUserName(user.getString("userName", ""));
		memberEntity.setStoreId(user.getInt("storeId", -1));
		memberEntity.setBossStraffId(user.getInt("bossStraffId", -1));
		memberEntity.setStroeName(user.getString("stroeName", ""));
		memberEntity.setStroeLogo(user.getString("stroeLogo", ""));
		memberEntity.setStroeTel(user.getString("stroeTel", ""));
		memberEntity.setStroeAddress(user.getString("stroeAddress", ""));
		// Registered only after the saved values have been copied in, so the setter calls above
		// reach no listener from this class.
		memberEntity.addAttributeChangeListener(this);
		// The entity must exist before startLocation, because a provider's last known fix is
		// passed to onLocationChanged inside that call.
		locationService = new AMapLocationEntity();
		startLocation();
	}

	public MemberEntity getMemberEntity() {
		return memberEntity;
	}

	/**
	 * Stores each member field as it changes, under the field's name.
	 */
	@Override
	public void OnAttributChangeed(String attribut, Object oldvalue, Object newvalue) {
		// Values must be Integer or String: an Integer goes in with putInt, and anything else is
		// cast to String. A null new value takes the String branch.
		SharedPreferences.Editor editor = getSharedPreferences("User", MODE_PRIVATE).edit();
		if (newvalue instanceof Integer) {
			editor.putInt(attribut, (Integer) newvalue);
		} else {
			editor.putString(attribut, (String) newvalue);
		}
		// apply returns at once and writes to disk later, while a later read from this preferences
		// file already sees the new value.
		editor.apply();
	}

	public BossInfoModel getBossInfo() {
		return bossInfo;
	}

	public void setBossInfo(BossInfoModel bossInfo) {
		this.bossInfo = bossInfo;
	}

	/**
	 * Same effect as setBossInfo; both write the same field.
	 */
	public void setBossInfoModel(BossInfoModel bossInfo) {
		this.bossInfo = bossInfo;
	}

	/**
	 * Where the device is: coordinates from the system's location providers, and the province,
	 * city, district and address that the Geocoder finds for them. Empty and 0 until a fix comes.
	 */
	public AMapLocationEntity getLocationService() {
		// Returns the shared instance, not a copy, so later fixes change what a caller already
		// holds.
		return locationService;
	}

	private void startLocation() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			// Only enabled providers are asked. Each one's last known fix is applied at once, so
			// screens have coordinates before the first update arrives; when several providers
			// report, the fix processed last overwrites the others.
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null) {
					onLocationChanged(location);
				}
				// Updates come at most every 60000 ms and only after a move of 100 m, to this same
				// listener for each provider.
				manager.requestLocationUpdates(provider, 60000, 100, this);
			}
		} catch (SecurityException e) {
			// No location permission: the location stays empty.
		}
	}

	@Override
	public void onLocationChanged(final Location location) {
		// The coordinates are set right away, before the lookup, so they are current even when
		// geocoding later fails.
		locationService.setLatitude(location.getLatitude());
		locationService.setLongitude(location.getLongitude());
		// getFromLocation blocks on the network, so each fix starts its own thread. Two quick
		// fixes start two threads, and whichever finishes last decides the place names.
		new Thread(new Runnable() {
			public void run() {
				try {
					// Asks for at most one address in the Chinese locale. An empty or null result
					// leaves the previous place names as they were.
					List<Address> addresses = new Geocoder(LfjApplication.this, Locale.CHINA)
							.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if (addresses != null && !addresses.isEmpty()) {
						Address address = addresses.get(0);
						locationService.setProvince(address.getAdminArea());
						locationService.setCity(address.getLocality());
						// Any of these getters can return null when the geocoder has no value at
						// that level.
						locationService.setDistrict(address.getSubLocality());
						locationService.setAddress(address.getAddressLine(0));
					}
				} catch (IOException e) {
					// A failed lookup is only logged: the coordinates are already updated, but the
					// place names keep their earlier values.
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * The local database of the current store's catalogue.
	 */
	public MyDb getDb() {
		return db;
	}

	/**
	 * Downloads the current store's services, goods, member cards and staff, and replaces each
	 * part of the local database when its reply succeeds.
	 */
	public void cacheData() {
		// The services, goods and cards requests all send userflag 1 with the boss staff id and
		// the store id. The four requests run with no ordering between them, so one part of the
		// cache can be refreshed while another keeps older data.
		ViewStoreItemClient itemClient = new ViewStoreItemClient();
		itemClient.setUserflag(1);
		itemClient.setUserId(memberEntity.getBossStraffId());
		itemClient.setStoreId(memberEntity.getStoreId());
		MyUtil.getMyHttp().post(MyUtil.HttpCommonRequestUrl, itemClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				ViewStoreItemService service = Parser.getSingleton().getParserServiceEntity(ViewStoreItemService.class, t);
				// The status code is the only success test. Any other code, or a reply the parser
				// cannot read, leaves both tables as they were.
				if (service != null && "2601127".equals(service.getStatus())) {
					// Both tables are emptied before saving, so categories and services removed on
					// the server do not linger locally.
					db.deleteAll(ViewStoreItemCategory.class);
					db.deleteAll(ViewStoreItem.class);
					for (ViewStoreItemCategory category : service.getResults()) {
						category.initValue();
						db.save(category);
						db.saveAll(category.getServices());
					}
				}
				// Called only after the tables have been refilled.
				super.onSuccess(t);
			}
		});

		ViewStoreGoodsClient goodsClient = new ViewStoreGoodsClient();
		goodsClient.setUserflag(1);
		goodsClient.setUserId(memberEntity.getBossStraffId());
		goodsClient.setStoreId(memberEntity.getStoreId());
		MyUtil.getMyHttp().post(MyUtil.HttpCommonRequestUrl, goodsClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				ViewStoreGoodsService service = Parser.getSingleton().getParserServiceEntity(ViewStoreGoodsService.class, t);
				// Same pattern for goods: both brand and goods tables are replaced only on status
				// 2601128.
				if (service != null && "2601128".equals(service.getStatus())) {
					db.deleteAll(ViewStoreGoodsBrand.class);
					db.deleteAll(ViewStoreGoods.class);
					for (ViewStoreGoodsBrand brand : service.getResults()) {
						brand.initId();
						db.save(brand);
						db.saveAll(brand.getGoods());
					}
				}
				super.onSuccess(t);
			}
		});

		AcquireStoreCardsClient cardsClient = new AcquireStoreCardsClient();
		cardsClient.setUserflag(1);
		cardsClient.setUserId(memberEntity.getBossStraffId());
		cardsClient.setStoreId(memberEntity.getStoreId());
		MyUtil.getMyHttp().post(MyUtil.HttpCommonRequestUrl, cardsClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				AcquireStoreCardsService service = Parser.getSingleton().getParserServiceEntity(AcquireStoreCardsService.class, t);
				// Cards and their services are replaced together only on status 2601101.
				if (service != null && "2601101".equals(service.getStatus())) {
					db.deleteAll(StoreCardsItem.class);
					db.deleteAll(StoreCardService.class);
					for (StoreCardsItem card : service.getResults()) {
						card.initCardServicesId();
						db.save(card);
						db.saveAll(card.getCardServices());
					}
				}
				super.onSuccess(t);
			}
		});

		StoreEmployeeListClient staffClient = new StoreEmployeeListClient();
		// Unlike the three catalogue requests, the staff list uses userflag 0 and the member's
		// user id instead of the boss staff id.
		staffClient.setUserflag(0);
		staffClient.setUserId(memberEntity.getUserId());
		staffClient.setStoreId(memberEntity.getStoreId());
		MyUtil.getMyHttp().post(MyUtil.HttpCommonRequestUrl, staffClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				StoreEmployeeListService service = Parser.getSingleton().getParserServiceEntity(StoreEmployeeListService.class, t);
				// On status 2600816 the whole staff table is replaced by the reply's list.
				if (service != null && "2600816".equals(service.getStatus())) {
					db.deleteAll(StoreEmployeeList.class);
					db.saveAll(service.getResults());
				}
				super.onSuccess(t);
			}
		});
	}
}
