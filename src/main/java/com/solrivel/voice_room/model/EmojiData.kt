/*
 * Collects the visible EmojiEnum constants of one category index, in declaration order.
 */
package com.solrivel.voice_room.model

class EmojiData {

    companion object{
        /**
         * 根据类别提取表情
         */
        operator fun get(index:Int): List<EmojiEnum> {
            val list = mutableListOf<EmojiEnum>()
            // An unknown index or no visible match gives an empty list.
            for (ee:EmojiEnum in EmojiEnum.values()){
                if(ee.index == index){
                    if(ee.isVisible())
                        list.add(ee)
                }
            }
            return list
        }
    }
}
