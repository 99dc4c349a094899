// Stands in for ViewPager2's OnPageChangeCallback as an interface (viewpager2 is not served).
package pages

interface PageListener {
    fun onPageSelected(page: Int)

    fun onPageSettled(page: Int)

    fun onScrollStateChanged(state: Int)

    fun onPageScrolled(page: Int, offset: Float)
}
