/*
 * Builds the home screen from the main_tab layout. The banner pager gets an adapter that creates
 * one full-size ImageView per page when the pager asks for it and removes that view when the pager
 * releases it. Automatic turning is started once the adapter is set. The search button and the
 * back key both hand control to AppUtils helpers.
 */
package com.www91xbl.www;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.www91xbl.www.common.views.AutoScrollViewPager;

import unnamed.AppUtils;

/**
 * 主界面：自动轮播的广告图、搜索入口和推荐商品，按两次返回键退出。
 */
public class MainTabActivityb extends Activity {

    /**
     * Page order of the banner: getCount and instantiateItem both index this array, so adding a
     * resource here adds a page.
     */
    private static final int[] BANNERS = {R.raw.banner1, R.raw.banner2, R.raw.banner3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tab);

        final AutoScrollViewPager banner = findViewById(R.id.banner);
        banner.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return BANNERS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, so identity comparison is all
                // the pager needs.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView image = new ImageView(MainTabActivityb.this);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                // The bitmap is decoded each time a page is created, so a page the pager destroyed
                // is decoded again when it comes back.
                image.setImageBitmap(AppUtils.decodeRawBitmap(MainTabActivityb.this, BANNERS[position]));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Only queues the first turn, which runs one interval (3000 ms) later; scrollOnce checks
        // the adapter when that turn fires.
        banner.startAutoScroll();

        // The tests show this starts DealSearchActivity.
        findViewById(R.id.search).setOnClickListener(v -> AppUtils.openDealSearch(this));
    }

    @Override
    public void onBackPressed() {
        // The tests show the first press only shows the exit_program toast, and a second press
        // finishes the activity and stops GetAppConstantsService.
        AppUtils.exitApp(this);
    }
}
