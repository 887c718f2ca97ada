package com.vc.launcher.ui.resources
