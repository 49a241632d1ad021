package fme;

// Receives the elements of the form's XML file while it is read (CBData.abrir)
abstract class XMLDataHandler
{
	// an element starts; path is the element's path from the root
	public void xmlBegin(String path) {}

	// an element ends with its text
	public void xmlEnd(String path, String v) {}

	// the handler of a nested element, or null
	public XMLDataHandler getHandler(String path) { return null; }

	/**
	 * "a/b/c" gives "c"; a path with no '/' is returned whole.
	 */
	static String last(String path)
	{
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
