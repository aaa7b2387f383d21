// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): the mark a CommonNavigator draws over its titles, fed the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
