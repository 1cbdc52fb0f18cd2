package crc6466d8e86b1ec8bfa8;

/**
 * Stand-in for the MVVM library's application wrapper (outside code that can't be had here):
 * a plain Android application.
 */
public class MvxAndroidApplication_2
	extends android.app.Application
{
}
