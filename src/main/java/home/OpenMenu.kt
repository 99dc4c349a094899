package home

import app.home.state.HomeEvent

/** The home screen's menu (hamburger) button was pressed (NavigationAction kind 3). */
object OpenMenu : HomeEvent()
